"""Supervisor lists: the attendance records of attendance.py that a
supervisor sees, for a day, with the counters the replies carry.

A list holds the records of the day (date_check; a leave also on every day of its range) of the staff
in the viewer's scope (same area; an RD/RD standby: same rm_id; back-office by area: area_id),
the viewer's own left out, of the groups the endpoint covers (narrowed by a posted group_id, which
may be a list "5, 16"), of the endpoint's kind, and matching the posted store_id, market_name_id,
market_type and action_id.
"""
from attendance import PCM, TMS, fail, listed_on, records, sent_at
from server import DATA, route, staff_by, today

SALES, ASM, RD = ('9', '14'), ('5', '16'), ('28', '35')
CHECK, LEAVE, ALL, WAIT, OT = 'check', 'leave', 'all', 'wait', 'ot'
KIND = {CHECK: lambda r: r['mode_code'] == 'OT' or (r['mode_code'] == 'CHECKIN' and r['action_id'] == '1'),
        LEAVE: lambda r: r['mode_code'] == 'LEAVE',
        OT: lambda r: r['mode_code'] == 'OT'}
KIND[ALL] = lambda r: KIND[CHECK](r) or KIND[LEAVE](r)
KIND[WAIT] = lambda r: KIND[ALL](r) and r['status'] == 'W'
APPROVER = 'approver'   # groups of a service/driver approver: the ones they approve

# path: (parameter naming the viewer, groups covered (None: the posted group_id), kind, reply shape)
LISTS = {
    'api-asm-sales-check-in-today': ('asm_id', SALES, ALL, 'LIST5'),
    'api-asm-sales-check-in': ('asm_id', SALES, CHECK, 'LIST5'),
    'api-asm-sales-check-in-by-market-type': ('asm_id', SALES, CHECK, 'LIST5'),
    'api-asm-sales-check-in-by-market-name': ('asm_id', SALES, CHECK, 'LIST5'),
    'api-asm-sales-check-in-by-store': ('asm_id', SALES, CHECK, 'LIST5'),
    'api-sales-all-leave': ('asm_id', SALES, LEAVE, 'LV'),
    'api-sales-all-leave-market-name': ('asm_id', SALES, LEAVE, 'LV'),
    'api-sales-all-leave-action': ('asm_id', SALES, LEAVE, 'LV'),
    'api-sales-all-leave-market-name-action': ('asm_id', SALES, LEAVE, 'LV'),
    'api-asm-pcm-check-in': ('asm_id', PCM, CHECK, 'LIST5'),
    'api-asm-tms-check-in': ('asm_id', TMS, CHECK, 'LIST5'),
    'api-asm-pcm-leave-all': ('asm_id', PCM, LEAVE, 'LV'),
    'api-asm-tms-leave-all': ('asm_id', TMS, LEAVE, 'LV'),
    'api-asm-pcm-leave-action': ('asm_id', PCM, LEAVE, 'LV'),
    'api-asm-tms-leave-action': ('asm_id', TMS, LEAVE, 'LV'),
    'api-asm-admin-check-in': ('asm_id', ('12',), CHECK, 'LIST5'),
    'api-asm-admin-leave-all': ('asm_id', ('12',), LEAVE, 'LV'),
    'api-asm-admin-leave-action': ('asm_id', ('12',), LEAVE, 'LV'),
    'api-rm-asm-check-in': ('rm_id', ASM, CHECK, 'LIST5'),
    'api-rm-asm-leave-all': ('rm_id', ASM, LEAVE, 'LV'),
    'api-rm-asm-leave-action': ('rm_id', ASM, LEAVE, 'LV'),
    'api-view-check-in': ('staff_id', None, CHECK, 'LIST5'),
    'api-view-leave': ('staff_id', None, LEAVE, 'LIST5'),
    'api-view-all-history': ('staff_id', None, ALL, 'LIST5'),
    'api-view-all-waiting': ('staff_id', None, WAIT, 'LIST5'),
    'api-bm-all-checkin': ('area_id', None, ALL, 'LIST5'),
    'api-list-bm-check-in': ('area_id', None, CHECK, 'LIST5'),
    'api-list-bm-leave': ('area_id', None, LEAVE, 'LIST5'),
    'api-list-bm-all-wait': ('area_id', None, WAIT, 'LIST5'),
    'api-all-service-waiting': ('staff_id', APPROVER, WAIT, 'LIST5'),
    'api-all-service-check-in': ('staff_id', APPROVER, CHECK, 'LIST5'),
    'api-all-service-leave': ('staff_id', APPROVER, LEAVE, 'LIST5'),
    'api-all-service-history': ('staff_id', ('SERVICE',), ALL, 'LIST5'),
    'api-all-driver-history': ('staff_id', ('DRIVER',), ALL, 'LIST5'),
    'api-all-ot-history': ('staff_id', APPROVER, OT, 'LIST5'),
}
# ABM / AM / BM / TMS approval lists (the TMS ones on the staff-portal host): the posted group
for role, prefix in (('abm', 'api-abm-'), ('am', 'api-am-'), ('bm', 'api-bm-'), ('tms', 'tms/')):
    names = ('checkin-list', 'leave-list', 'checkin-list-all', 'checkin-list-all-wait') if role == 'tms' else \
        ('list-checkin', 'list-leave', 'list-all-checkin', 'list-all-checkin-wait')
    for name, kind in zip(names, (CHECK, LEAVE, ALL, WAIT)):
        LISTS[prefix + name] = ('staff_id', None, kind, 'LIST5')


def posted_groups(req):
    return [g.strip() for g in (req.get('group_id') or '').split(',') if g.strip()]


def in_scope(viewer, area_id):
    """Tells whether a record's staff is under the viewer (or in the posted area)."""
    def test(r):
        s = staff_by('staff_id', r['staff_id']) or {}
        if area_id is not None:
            return s.get('area_id') in [a.strip() for a in area_id.split(',')]   # "1, 2": several areas
        if viewer is None:
            return True
        if r['staff_id'] == viewer['staff_id']:
            return False
        if viewer['group_id'] in RD:
            return s.get('rm_id') == viewer['rm_id']
        return s.get('area_id') == viewer['area_id']
    return test


def market_type(market_id):
    """The market's type ("building type", seed_pcm.json's market_types)."""
    return next((t['id'] for t in DATA.get('market_types', []) if market_id in t['market_ids']), '')


def select(req, viewer_key, groups, kind, narrow=True):
    """The records of a list; None when the viewer named is unknown."""
    area_id, viewer = req.get('area_id') if viewer_key == 'area_id' else None, None
    if viewer_key != 'area_id' and req.get(viewer_key) is not None:
        viewer = staff_by('staff_id', req.get(viewer_key))
        if viewer is None:
            return None
    if groups == APPROVER:
        groups = ('DRIVER',) if viewer and viewer['group_id'] == 'APPROVE_DRIVER' else ('SERVICE',)
    wanted = posted_groups(req) if narrow else []
    if groups and viewer and wanted == [viewer['group_id']]:   # the session's own group, not a narrowing
        wanted = []
    groups = ([g for g in wanted if g in groups] or groups) if groups else wanted
    day, scope = req.get('date_check') or today(), in_scope(viewer, area_id)
    one_of = lambda v: [x.strip() for x in v.split(',')]   # a value or a list "1, 2" of them
    filters = {'store_id': lambda r, v: r['store_id'] in one_of(v),
               'market_name_id': lambda r, v: r['market_id'] in one_of(v),
               'market_type': lambda r, v: market_type(r['market_id']) in one_of(v),
               'action_id': lambda r, v: r['action_id'] in one_of(v)}
    rows = [r for r in records() if r['group_id'] in groups and KIND[kind](r) and listed_on(r, day) and scope(r)
            and all(test(r, req.get(k)) for k, test in filters.items() if req.get(k))]
    return sorted(rows, key=sent_at, reverse=True)


def counted(rows, shape):
    status = [r['status'] for r in rows]
    out = {'success': 'COMPLETE', 'total': len(rows), 'count_wait': status.count('W'),
           'count_approve': status.count('Y'), 'count_reject': status.count('N')}
    rows = [dict(r, fcm_token=(staff_by('staff_id', r['staff_id']) or r).get('fcm_token', '')) for r in rows]
    if shape == 'LV':
        out['list_leave'] = rows
    else:
        out.update(count_check_out=sum(1 for r in rows if r['check_out']), check_in=rows)
    return out


def list_reply(req):
    viewer_key, groups, kind, shape = LISTS[req.path.split('/', 1)[1]]
    rows = select(req, viewer_key, groups, kind)
    return fail('unknown staff') if rows is None else counted(rows, shape)


route(*('mobile/' + p for p in LISTS))(list_reply)

# badge counters: waiting check-ins and leaves of the day, per position
COUNTS = {'pc': ('4',), 'sales': SALES, 'asm': ASM, 'pcm': ('17', '25'), 'pcm_leader': ('36',),
          'tms': ('37',), 'tms_leader': ('38',)}


@route('mobile/api-count-alluser-check-in')
def count_waiting(req):
    groups = sum(COUNTS.values(), ())
    rows = select(req, 'staff_id', groups, WAIT, narrow=False)   # the posted group is the viewer's own
    if rows is None or req.get('staff_id') is None:
        return fail('unknown staff')
    out = {'success': 'COMPLETE'}
    for name, ids in COUNTS.items():
        mine = [r for r in rows if r['group_id'] in ids]
        out[name + '_check_in'] = str(sum(1 for r in mine if KIND[CHECK](r)))
        out[name + '_leave'] = str(sum(1 for r in mine if KIND[LEAVE](r)))
    out['sales_wait'] = str(int(out['sales_check_in']) + int(out['sales_leave']))
    return out
