"""The Sales screens: the AM's view of the PCs at the own stores,
the standard of a skill, and the shop visit a sales person sends.

The AM (group 27) reads the same PC check-ins and leaves as a sales person (area_pcm.py) through
endpoints of its own. A shop visit is kept in DATA['shop_visits'] in the form area_records.py lists
and reviews. A skill's standard is its topic in seed_pcm.json's skill_topics.
"""
import json

from area_pcm import pc_check_ins, pc_current, pc_leaves
from sales import staff_of, store_row, stores_of
from server import DATA, now, route, store_by_id


@route('mobile/api-am-store-list')
def am_store_list(req):
    return [store_row(s) for s in stores_of(staff_of(req), 'area')]


@route('mobile/api-all-pc-checkin-am-view')
def am_pc_check_ins(req):
    """One path for the AM's four PC lists: a day's action (narrowed by store or status), or with no
    action the PCs' current actions."""
    return pc_check_ins(req) if req.get('action_id') else pc_current(req)


@route('mobile/api-all-pc-all-leave-for-am')
def am_pc_leaves(req):
    return pc_leaves(req)


def skill(topics, skill_id):
    for t in topics or []:
        if str(t['id']) == str(skill_id):
            return t
        found = skill(t.get('childs') or t.get('sub_list'), skill_id)
        if found:
            return found
    return None


@route('mobile/api-standard-product-info')
def standard_info(req):
    found = (skill(level, req.get('skill_id')) for level in DATA.get('skill_topics', {}).values())
    t = next((f for f in found if f), None)
    if t is None:
        return {'success': 'FAIL', 'msg': 'unknown skill'}
    return {'success': 'COMPLETE', 'data': {'skill_id': str(t['id']), 'name': t['name'], 'content': t['content']}}


# --- Shop visit: store, photos, stock lines, remark; reviewed in area_records.py ----------

PHOTOS = ('img_left', 'img_mid', 'img_right', 'img_table1', 'img_table2',
          'img_table3', 'img_table4', 'img_table5', 'img_table6')   # the first five are required
YES = 1   # the stock line's demo / APK answer: 1 yes, 2 no


def stock_line(item):
    """One product of the app's stock list: demo and APK answered, a count for each colour."""
    counts = item.get('arrayColorList_count') or []
    colors = [{'color_id': str(cid), 'count_normal': int(n)}
              for cid, n in zip(item.get('arrayColorList_id') or [], counts) if str(n).strip().isdigit()]
    return {'product_id': str(item.get('good_id')), 'count_demo': int(item.get('demo') == YES),
            'count_apk': int(item.get('apk') == YES), 'colors': colors}


@route('api/shop-visit-item-ins')
def shop_visit_save(req):
    s, store = staff_of(req), store_by_id(req.get('store_id'))
    if s is None or store is None or store not in stores_of(s, 'area'):
        return {'success': 'FAIL', 'msg': 'Please choose one of your stores'}
    if not all(req.files.get(k) for k in PHOTOS[:5]):
        return {'success': 'FAIL', 'msg': 'The store photos are missing'}
    try:
        items = json.loads(req.get('shopVisitItem') or '[]')
    except ValueError:
        return {'success': 'FAIL', 'msg': 'The stock list could not be read'}
    sv_id = max([v['sv_id'] for v in DATA.setdefault('shop_visits', [])] + [0]) + 1
    folder = 'photo/shop-visit/%d' % sv_id
    images = {k: 'https://api.staff-app.example/%s/%s' % (folder, req.save_file(k, folder))
              for k in PHOTOS if req.files.get(k)}
    DATA['shop_visits'].append({'sv_id': sv_id, 'store_id': store['store_id'], 'staff_id': s['staff_id'], 'status': 1,
                                'sv_date_create': now(), 'remark': req.get('remark') or '',
                                'location': req.get('keepLocation') or '', 'images': images,
                                'products': [stock_line(i) for i in items if isinstance(i, dict)]})
    return [dict(store_row(store), store_type_id=store['org_id'], sv_id=sv_id)]
