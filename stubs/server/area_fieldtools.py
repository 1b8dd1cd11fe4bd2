"""Shared field tools not served elsewhere: a store's details, photos and activation.

A store (DATA['stores']) keeps its contact details, its activation (active_status "Y" active, "N" not
active with active_remark, anything else waiting for a staff member to decide) and its photos, stored
under images/oppo_store_photos/<y>/<y-m>/<y-m-d>/, the folder the app's ListImagesStoreAdapter builds.
Test control (not an app endpoint): POST /_stub/store with store_id=... and fields sets fields of that store.
"""
from server import now, route, staff_by, store_by_id

DETAILS = ('agency_name', 'contact_email', 'phone_number', 'company_address', 'shipping_address')


@route('_stub/store')
def stub_store(req):
    s = store_by_id(req.get('store_id'))
    s.update((k, v) for k, v in req.form.items() if k != 'store_id')
    return {'ok': True}


@route('mobile/api-load-store-detail')
def store_detail(req):
    s = store_by_id(req.get('store_id'))
    if s is None:
        return {'success': 'FAIL', 'msg': 'unknown store'}
    reply = {'success': 'COMPLETE', 'store_id': s['store_id'], 'store_name': s['store_name'],
             'active_status': s['active_status'], 'active_remark': s.get('active_remark', ''),
             'active_by': s.get('active_by', ''), 'active_at': s.get('active_at', ''),
             'store_photos': s.get('store_photos', [])}
    reply.update((k, s.get(k, s['address'] if k.endswith('address') else '')) for k in DETAILS)
    return reply


@route('mobile/api-update-store-detail')
def store_update(req):
    s, staff = store_by_id(req.get('params[store_id]')), staff_by('staff_id', req.get('active_by'))
    status = req.get('active_status')
    if s is None or staff is None or status not in ('Y', 'N'):
        return {'success': 'FAIL', 'msg': 'unknown store or staff, or no decision'}
    if status == 'N' and not (req.get('active_remark') or '').strip():
        return {'success': 'FAIL', 'msg': 'A store marked not active needs a remark'}
    s.update((k, req.get('params[%s]' % k, s.get(k, ''))) for k in DETAILS)
    s.update(active_status=status, active_remark=req.get('active_remark') or '', active_by=staff['staff_name'],
             active_at=now())
    day = now()[:10]
    folder = 'images/oppo_store_photos/%s/%s/%s' % (day[:4], day[:7], day)
    for i in range(len(req.files)):
        name = req.save_file('store_photos[%d]' % i, folder)
        if name:
            s.setdefault('store_photos', []).append({'photo_name': name, 'created_at': now()})
    return {'success': 'COMPLETE', 'msg': 'Store %s saved' % s['store_name']}
