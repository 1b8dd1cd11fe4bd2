"""The ASM, RD, Board and back-office screens: the
board's location pickers and its PC boards (check-in, lunch, break, current action, leave), the RD's
sell-out and VIVO reports, the board's product preview and the promoter look-up.

The PC boards read the attendance records of attendance.py; the sell-out reports count the timings
of timing.py (one per phone sold) in the stores of the posted areas and regional markets; the VIVO
report sums the PCs' VIVO records (DATA['vivo_records']: store_id, vivo_all, vivo_hero, updated_at).
Provinces, districts (each holding markets, the app's "buildings"), regional markets and product
items are in seed_supervisors.json; store grades come from seed_pcm.json.
"""
import json
import re
from datetime import datetime, timedelta

from area_pcm import action_rows, ids, pc_list
from attendance import fail, listed_on, records
from server import DATA, route, staff_by, store_by_id, today

AREA_BOUND = ('4', '5', '16', '9', '14', '17', '25', '36')   # staff who see only their own area
SALES = ('9', '14')


# ---- the board's location pickers ---------------------------------------------------------------

def district_of(market_id):
    return next((d for d in DATA['districts'] if market_id in d['market_ids']), {})


def province_of(market_id):
    return next((p for p in DATA['provinces'] if p['id'] == district_of(market_id).get('province_id')), {})


def picked(items, key, wanted):
    return [x for x in items if wanted is not None and str(x[key]) in wanted]


@route('mobile/api-board-all-area')
def all_areas(req):
    """Every area (the board and back office), or the own area of area-bound staff; with the store orgs."""
    v = staff_by('staff_id', req.get('staff_id')) if req.get('staff_id') else None
    if req.get('staff_id') and v is None:
        return fail('unknown staff')
    mine = [a for a in DATA['areas'] if not v or v['group_id'] not in AREA_BOUND or a['area_id'] == v['area_id']]
    orgs = {s['org_id']: s['org_name'] for s in DATA['stores']}
    return {'success': 'COMPLETE', 'list_area': [{'id': a['area_id'], 'name': a['area_name']} for a in mine],
            'list_org': [{'org_id': str(k), 'org_name': n} for k, n in sorted(orgs.items())]}


@route('mobile/api-board-province')
def provinces(req):
    found = picked(DATA['provinces'], 'area_id', ids(req.get('area_id')))
    return {'success': 'COMPLETE' if found else 'FAIL', 'list_province': [{'id': p['id'], 'name': p['name']} for p in found]}


@route('mobile/api-board-district')
def districts(req):
    found = picked(DATA['districts'], 'province_id', ids(req.get('province_id')))
    return {'success': 'COMPLETE' if found else 'FAIL', 'list_district': [{'id': d['id'], 'name': d['name']} for d in found]}


@route('mobile/api-board-building')
def buildings(req):
    markets = {m for d in picked(DATA['districts'], 'id', ids(req.get('district_id'))) for m in d['market_ids']}
    found = [m for m in DATA['markets'] if m['market_id'] in markets]
    return {'success': 'COMPLETE' if found else 'FAIL', 'building': [{'id': m['market_id'], 'name': m['market_name']} for m in found]}


# ---- the board's PC lists by level ----------------------------------------------------------------

# posted key -> the record's or staff's place at that level, from its market
LEVELS = {'area_id': lambda m: next((x['area_id'] for x in DATA['markets'] if x['market_id'] == m), ''),
          'province_id': lambda m: province_of(m).get('id', ''),
          'district_id': lambda m: district_of(m).get('id', ''),
          'market_name_id': lambda m: m}


def level_of(req):
    """The posted level and its id list, or (None, None)."""
    for key in LEVELS:
        if ids(req.get(key)):
            return key, ids(req.get(key))
    return None, None


def pcs_in(req):
    """The PCs of the posted level (pcm_id: the PCs of that PCM's area)."""
    if req.get('pcm_id'):
        pcm = staff_by('staff_id', req.get('pcm_id'))
        return [s for s in DATA['staff'] if s['group_id'] == '4' and pcm and s['area_id'] == pcm['area_id']]
    key, wanted = level_of(req)
    return [s for s in DATA['staff'] if s['group_id'] == '4' and key and LEVELS[key](s['market_id']) in wanted]


def store_filter(req):
    """Store grade ("S,A") and org ("[1, 2]", "[]" for any) filters of the board's search."""
    grades, orgs = ids(req.get('store_grade')), re.findall(r'\d+', req.get('org_id') or '')

    def test(r):
        store = store_by_id(r['store_id']) or {}
        return ((grades is None or DATA.get('store_grades', {}).get(r['store_id'], '') in grades)
                and (not orgs or str(store.get('org_id', '')) in orgs))
    return test


def board_records(req):
    pcs = pcs_in(req)
    mine = {s['staff_id'] for s in pcs}
    return [r for r in records() if r['staff_id'] in mine and store_filter(req)(r)], pcs


@route('mobile/api-pcm-list-pc', 'mobile/api-area-list-pc', 'mobile/api-province-list-pc',
       'mobile/api-district-list-pc', 'mobile/api-building-list-pc')
def pc_actions(req):
    """The PCs' check-ins ("1"), lunches ("3") or breaks ("4") of the day."""
    recs, pcs = board_records(req)
    return pc_list(action_rows(recs, req.get('date_check') or today(), req.get('action_id')), pcs)


@route(*['mobile/api-board-pc-action-current-' + k for k in ('area', 'province', 'district', 'building')])
def pc_current(req):
    """Each PC's latest action of the day (a check-out listed as action "2")."""
    recs, pcs = board_records(req)
    day, latest = req.get('date_check') or today(), {}
    for action in ('1', '3', '4', '2'):
        for r in action_rows(recs, day, action):
            when = r['check_out'] if action == '2' else r['date_check']
            if when >= latest.get(r['staff_id'], ('', None))[0]:
                latest[r['staff_id']] = (when, r)
    return pc_list([r for _, r in latest.values()], pcs)


@route(*['mobile/api-board-pc-leave-list-' + k for k in ('province', 'district', 'building')])
def pc_leaves(req):
    """The PCs' leaves on the day (of one type, or all when action_id is empty)."""
    recs, pcs = board_records(req)
    day = req.get('date_check') or today()
    return pc_list([r for r in recs if r['mode_code'] == 'LEAVE' and listed_on(r, day)
                    and (not req.get('action_id') or r['action_id'] == req.get('action_id'))], pcs)


# ---- the RD's sell-out reports --------------------------------------------------------------------

def posted_list(text):
    """The JSON array of ids the app keeps from the login ('["1"]'), as a list."""
    try:
        return [str(x) for x in json.loads(text or '[]')]
    except ValueError:
        return ids(text) or []


def report_areas(req):
    areas = set(posted_list(req.get('area_id')))
    for rm in DATA['regional_markets']:
        if rm['rm_id'] in posted_list(req.get('rm_id')):
            areas.update(rm['area_ids'])
    return areas


def sold(req, month):
    areas = report_areas(req)
    return [t for t in DATA.get('timings', []) if t['sell_date'][:7] == month
            and (store_by_id(t['store_id']) or {}).get('area_id') in areas]


def sellout(req, key, row, order='desc'):
    """Phones sold this month (and last month) in the report's areas, counted by key, largest first."""
    if staff_by('staff_id', req.get('staff_id')) is None:
        return []
    last = (datetime.now().replace(day=1) - timedelta(days=1)).strftime('%Y-%m')
    now_, before = {}, {}
    for counts, month in ((now_, today()[:7]), (before, last)):
        for t in sold(req, month):
            k = key(t)
            if k is not None:
                counts[k] = counts.get(k, 0) + 1
    keys = sorted(set(now_) | set(before), key=lambda k: now_.get(k, 0), reverse=order != 'asc')
    return [dict(row(k), sellout=str(now_.get(k, 0)), last_01=str(before.get(k, 0))) for k in keys][:20]


def area_name(store_id):
    area_id = (store_by_id(store_id) or {}).get('area_id')
    return next((a['area_name'] for a in DATA['areas'] if a['area_id'] == area_id), '')


@route('mobile/api-report-by-model')
def by_model(req):
    return sellout(req, lambda t: t['model'], lambda k: {'model_code': k})


@route('mobile/api-report-by-area')
def by_area(req):
    return sellout(req, lambda t: area_name(t['store_id']), lambda k: {'area_name': k})


@route('mobile/api-top-store')
def top_store(req):
    return sellout(req, lambda t: t['store_id'], lambda k: {'st_name': store_by_id(k)['store_name'],
                                                             'area_name': area_name(k)}, req.get('order'))


def top_staff(groups):
    def reply(req):
        def seller(t):
            s = staff_by('staff_id', t['staff_id'])
            return s['staff_id'] if s and s['group_id'] in groups else None
        return sellout(req, seller, lambda k: {'staff_code': staff_by('staff_id', k)['staff_code'],
                                               'staff_name': staff_by('staff_id', k)['staff_name'],
                                               'area_name': staff_by('staff_id', k)['area_name']}, req.get('order'))
    return reply


route('mobile/api-top-sale')(top_staff(SALES))
route('mobile/api-top-pc')(top_staff(('4',)))


# ---- the RD's VIVO report -------------------------------------------------------------------------

@route('mobile/api-rm-area-list')
def rm_areas(req):
    v = staff_by('staff_id', req.get('staff_id'))
    if v is None:
        return fail('unknown staff')
    mine = {a for rm in DATA['regional_markets'] if rm['rm_id'] == v['rm_id'] for a in rm['area_ids']}
    return {'success': 'COMPLETE', 'list_area': [{'id': a['area_id'], 'name': a['area_name']}
                                                 for a in DATA['areas'] if a['area_id'] in mine]}


@route('mobile/api-rm-store-list')
def rm_stores(req):
    found = [s for s in DATA['stores'] if district_of(s['market_id']).get('id') in (ids(req.get('district_id')) or [])]
    return {'success': 'COMPLETE' if found else 'FAIL', 'store_list': [{'id': s['store_id'], 'name': s['store_name']} for s in found]}


@route('mobile/api-rm-report-vivo')
def vivo_report(req):
    """The VIVO sell-out recorded in the stores of the posted level between from_date and to_date."""
    key, wanted = level_of(req)
    if key is None and ids(req.get('store_id')):
        key, wanted = 'store_id', ids(req.get('store_id'))
    first, last = (req.get('from_date') or '')[:10], (req.get('to_date') or '')[:10]
    if key is None or not first or last < first:
        return fail('choose a place and a date range')
    by_store = {}
    for v in DATA.get('vivo_records', []):
        store = store_by_id(v['store_id'])
        place = v['store_id'] if key == 'store_id' else LEVELS[key](store['market_id']) if store else ''
        if place in wanted and first <= v['updated_at'][:10] <= last:
            row = by_store.setdefault(v['store_id'], {'store_name': store['store_name'], 'vivo_all': 0, 'vivo_hero': 0})
            row['vivo_all'] += int(v['vivo_all'] or 0)
            row['vivo_hero'] += int(v['vivo_hero'] or 0)
    rows = list(by_store.values())
    return {'success': 'COMPLETE' if rows else 'FAIL', 'total_all': str(sum(r['vivo_all'] for r in rows)),
            'total_hero': str(sum(r['vivo_hero'] for r in rows)),
            'report_list': [dict(r, vivo_all=str(r['vivo_all']), vivo_hero=str(r['vivo_hero'])) for r in rows]}


# ---- the board's product preview, the promoter look-up ----------------------------------------------

@route('trainer/list-product-info-json')
def product_info(req):
    found = [p for p in DATA['product_info'] if (p['display'] == 'P') == (req.get('display') == 'P')]
    return {'success': 'COMPLETE' if found else 'FAIL', 'product_Info': found}


@route('api/get-eleven-star-check-staff')
def check_promoter(req):
    """Whether a staff code belongs to a promoter (a PC), for the Eleven Star programme."""
    s = staff_by('staff_code', (req.get('staff_code') or '').strip())
    if s is None or s['group_id'] != '4':
        return fail('No promoter with staff code %s' % (req.get('staff_code') or ''))
    return {'success': 'COMPLETE', 'msg': '%s %s (%s)' % (s['staff_code'], s['staff_name'], s['area_name'])}
