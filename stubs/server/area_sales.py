"""The Sales screens (API.md sections 4, 5, 9 and 13): the AM's view of the PCs at the own stores,
the standard product info of a skill, and the shop visit a sales person sends.

The AM (group 27) reads the same PC check-ins and leaves as a sales person (area_pcm.py) through
endpoints of its own. A shop visit is kept in DATA['shop_visits'] in the form area_records.py lists
and reviews; standard product info is seed_sales.json's standard_product_info.
"""
from area_pcm import pc_check_ins, pc_current, pc_leaves
from sales import staff_of, store_row, stores_of
from server import route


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
