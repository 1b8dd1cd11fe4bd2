"""Sales: store lists, IMEI scan, stock, tracking, competitor counts, shop stock, IMEI demo.

Catalogue (seed): products (with colours), shipments (a sales order SO... delivered to a store) and
imeis (each on a shipment). An IMEI is in stock at its shipment's store once delivered and until a
timing (sell-out, timing.py) marks it sold; a scan sent by the app sets its last_scan.
Kept: DATA['imei_scans'], DATA['imei_sends'] (one row per store and send), DATA['competitor_counts'],
DATA['competitor_units'] (brand report), DATA['imei_demo'].
"""
import json

from server import DATA, next_id, now, route, staff_by, store_by_id, today

# store list path -> which stores: the staff's own, or every store of the staff's area (supervisors)
STORE_LISTS = {'mobile/api-pc-store-list': 'own', 'mobile/api-sale-store-list': 'own',
               'mobile/api-sale-leader-store-list': 'area', 'mobile/api-asm-store-list': 'area',
               'api/pcm-store-list': 'area'}


def staff_of(req):
    return staff_by('staff_id', req.get('staff_id'))


def stores_of(staff, scope='own'):
    if staff is None:
        return []
    if scope == 'area':
        return [s for s in DATA['stores'] if s['area_id'] == staff['area_id']]
    return [s for s in map(store_by_id, staff['store_ids']) if s]


def pcs_at(store_id):
    return [s for s in DATA['staff'] if s['group_id'] == '4' and str(store_id) in s['store_ids']]


def product(pid):
    return next((p for p in DATA['products'] if p['id'] == str(pid)), None)


def color(p, cid):
    return next((c for c in p['colors'] if c['id'] == str(cid)), {'id': str(cid), 'name': ''}) if p else None


def imei_rec(imei):
    return next((r for r in DATA['imeis'] if r['imei'] == str(imei or '').strip()), None)


def shipment(so):
    return next((s for s in DATA['shipments'] if s['so_number'] == so), None)


def imei_store(r):
    return shipment(r['so_number'])['store_id']


def in_stock(r):
    return bool(shipment(r['so_number'])['delivered_at']) and not r.get('timing_date')


def scanned(r):
    return bool(r.get('last_scan'))


def sold(r):
    return bool(r.get('timing_date'))


def at_store(store_id, test):
    return [r for r in DATA['imeis'] if imei_store(r) == str(store_id) and test(r)]


def store_row(s):
    pcs = pcs_at(s['store_id'])
    return {'store_id': s['store_id'], 'store_name': s['store_name'], 'org_id': s['org_id'],
            'org_name': s['org_name'], 'trade_flag': s['trade_flag'], 'active_status': s['active_status'],
            'cnt_pc': str(len(pcs)),
            'pc_list': [{'staff_id': p['staff_id'], 'staff_code': p['staff_code'], 'staff_name': p['staff_name']}
                        for p in pcs]}


@route(*STORE_LISTS)
def store_list(req):
    return [store_row(s) for s in stores_of(staff_of(req), STORE_LISTS[req.path])]


# --- IMEI scan, stock, history --------------------------------------------------------------

def scan_one(row):
    """Stores one scanned IMEI; returns None when taken, else why it was refused."""
    imei, store_id = str(row.get('imei', '')).strip(), str(row.get('store_id', ''))
    r = imei_rec(imei)
    if r is None:
        return 'IMEI %s: not found' % imei
    if imei_store(r) != store_id:
        return 'IMEI %s: belongs to store %s' % (imei, store_by_id(imei_store(r))['store_name'])
    if not in_stock(r):
        return 'IMEI %s: %s' % (imei, 'already sold' if sold(r) else 'not delivered yet')
    r['last_scan'] = row.get('scan_date') or now()
    DATA.setdefault('imei_scans', []).append({'imei': imei, 'store_id': store_id, 'staff_id': str(row.get('staff_id')),
                                              'scan_date': r['last_scan'], 'send_date': row.get('send_date') or now()})
    return None


@route('mobile/api-sale-send-imei')
def send_imei(req):
    try:
        rows = json.loads(req.get('data') or '')
    except ValueError:
        rows = None
    if not isinstance(rows, list) or not all(isinstance(r, dict) for r in rows):
        return {'result': 'No data', 'message': ['The scan list could not be read']}
    refused, per_store = [], {}
    for row in rows:
        why = scan_one(row)
        if why:
            refused.append(why)
        key = (str(row.get('staff_id')), str(row.get('store_id')), row.get('send_date') or now())
        total, ok = per_store.get(key, (0, 0))
        per_store[key] = (total + 1, ok + (why is None))
    for (staff_id, store_id, send_date), (total, ok) in per_store.items():
        DATA.setdefault('imei_sends', []).append({'staff_id': staff_id, 'store_id': store_id, 'send_date': send_date,
                                                  'total_imei': str(total), 'success_imei': str(ok)})
    return {'result': 'Saved %d of %d IMEI' % (len(rows) - len(refused), len(rows)), 'message': refused}


@route('mobile/api-sale-history')
def sale_history(req):
    s = staff_of(req)
    sends = [x for x in DATA.get('imei_sends', []) if s and x['staff_id'] == s['staff_id']]
    return [{'s_code': s['staff_code'], 's_name': s['staff_name'], 'st_name': store_by_id(x['store_id'])['store_name'],
             'send_date': x['send_date'], 'total_imei': x['total_imei'], 'success_imei': x['success_imei']}
            for x in reversed(sends) if store_by_id(x['store_id'])]


@route('mobile/api-sale-inventory')
def inventory(req):
    return [{'st_id': s['store_id'], 'st_name': s['store_name'], 'st_stock': str(len(at_store(s['store_id'], in_stock)))}
            for s in stores_of(staff_of(req))]


@route('mobile/api-sale-inventory-low')
def inventory_low(req):
    rows = [{'st_id': s['store_id'], 'st_name': s['store_name'],
             'st_stock': str(len(at_store(s['store_id'], in_stock))),
             'st_scan': str(len(at_store(s['store_id'], scanned))),
             'st_sellout': str(len(at_store(s['store_id'], sold)))} for s in stores_of(staff_of(req))]
    return sorted(rows, key=lambda x: int(x['st_stock']))


STOCK_DETAIL = {'mobile/api-sale-inventory-by-store': in_stock, 'mobile/api-sale-inventory-by-allscan': scanned,
                'mobile/api-sale-inventory-by-sellout': sold}


@route(*STOCK_DETAIL)
def stock_detail(req):
    out = []
    for r in at_store(req.get('store_id'), STOCK_DETAIL[req.path]):
        p = product(r['product_id'])
        out.append({'model': p['name'], 'color': color(p, r['color_id'])['name'], 'imei_sn': r['imei'],
                    'last_scan': r.get('last_scan'), 'timing_date': r.get('timing_date')})
    return out


# --- Tracking: a sales order (SO...) or one IMEI -------------------------------------------------

def shipment_events(sh):
    store = store_by_id(sh['store_id'])
    ev = [(sh['picked_up_at'], 'Picked up by courier', '010')]
    if sh['delivered_at']:
        ev.append((sh['delivered_at'], 'Delivered to ' + store['store_name'], 'POD'))
    return ev


def history_reply(imei, so, events):
    events = sorted(events, reverse=True)
    return {'success': 'COMPLETE', 'imei_sn': imei, 'sn_ref': so, 'history_status': events[0][1],
            'history_code': events[0][2],
            'list_history': [{'description': d, 'shipment_date': t, 'status_code': c} for t, d, c in events]}


@route('mobile/api-tracking')
def tracking(req):
    key = (req.get('tracking') or '').strip()
    if key.isdigit():
        r = imei_rec(key)
        if r is None:
            return {'success': 'IMEI_FAIL'}
        sh = shipment(r['so_number'])
        if not sh['picked_up_at']:
            return {'success': 'Y_SO'}
        ev = shipment_events(sh) + [(x['scan_date'], 'Scanned at ' + store_by_id(x['store_id'])['store_name'], 'SCAN')
                                    for x in DATA.get('imei_scans', []) if x['imei'] == key]
        if sold(r):
            ev.append((r['timing_date'], 'Sold (sell-out registered)', 'SOLD'))
        return history_reply(key, sh['so_number'], ev)
    sh = shipment(key.upper())
    if sh is None:
        return {'success': 'SO_FAIL'}
    if not sh['picked_up_at']:
        return {'success': 'Y_SO'}
    return history_reply(None, sh['so_number'], shipment_events(sh))


# --- Competitor counts per store (units / PCs of the B, H, S, O brands) ----------------------------

COUNT_KEYS = [('competitor_%s_%s' % (b, k), field % b.upper()) for b in 'bhso'
              for k, field in (('unit', 'unit%s'), ('pc', 'Pc%s'))]


def competitor_count(store_id, day):
    return next((c for c in DATA.get('competitor_counts', []) if c['store_id'] == str(store_id) and c['date'] == day), None)


@route('api/shop-competitor-sales-store', 'api/shop-competitor-pc-store')
def competitor_stores(req):
    day = req.get('datestart') or today()
    rows = []
    for s in stores_of(staff_of(req)):
        c = competitor_count(s['store_id'], day) or {}
        row = {'store_id': int(s['store_id']), 'store_name': s['store_name'], 'org_id': s['org_id'],
               'org_name': s['org_name'], 'trade_flag': s['trade_flag'], 'active_status': s['active_status'],
               'date_check': day, 'cp_id': c.get('cp_id', 0), 'competitorstatus': 1 if c else 0,
               'competitor_date': c.get('date', ''), 'competitor_date_update': c.get('updated_at', '')}
        row.update((k, c.get(k, 0)) for k, _ in COUNT_KEYS)
        rows.append(row)
    return {'success': 'COMPLETE', 'resultStore': rows}


@route('api/shop-competitor-ins')
def competitor_save(req):
    s, store = staff_of(req), store_by_id(req.get('store_id'))
    if s is None or store is None:
        return {'success': 'FAIL', 'msg': 'unknown staff or store'}
    c = competitor_count(store['store_id'], today())
    if c is None:
        c = {'cp_id': next_id('competitor'), 'store_id': store['store_id'], 'date': today(), 'created_at': now()}
        DATA.setdefault('competitor_counts', []).append(c)
    c.update((k, int(req.get(f) or 0)) for k, f in COUNT_KEYS)
    c.update(staff_id=s['staff_id'], updated_at=now())
    return {'success': 'COMPLETE', 'msg': ''}


# --- Competitor brand report: units per competitor product, per staff and day ----------------------

def brand(bid=None, name=None):
    return next((b for b in DATA['competitor_brands'] if b['id'] == str(bid) or b['name'] == name), None)


def unit_rows(staff_id, day, brand_id=None):
    return [u for u in DATA.get('competitor_units', []) if u['staff_id'] == staff_id and u['date'] == day
            and brand_id in (None, u['brand_id'])]


def unit_item(u):
    return {'brand_name': u['brand_name'], 'product_id': u['product_id'], 'product_name': u['product_name'],
            'unit': u['unit'], 'name': u['store_name']}


def brands_reply(staff_id):
    return {'success': 'COMPLETE', 'msg': '',
            'data': [{'id': b['id'], 'name': b['name'], 'brand_name': b['name'],
                      'product': [{'id': p['id'], 'name': p['name'], 'brand_name': b['name']} for p in b['products']]}
                     for b in DATA['competitor_brands']],
            'history': [unit_item(u) for u in unit_rows(staff_id, today())]}


@route('mobile/api-competitor-brand')
def competitor_brands(req):
    s = staff_of(req)
    return brands_reply(s['staff_id']) if s else {'success': 'FAIL', 'msg': 'unknown staff'}


@route('mobile/api-send-competitor-brand')
def competitor_brand_send(req):
    s = staff_of(req)
    try:
        items = json.loads(req.get('item') or '[]')
    except ValueError:
        items = None
    if s is None or not isinstance(items, list):
        return {'success': 'FAIL', 'msg': 'unknown staff or unreadable item list'}
    rows, store = [], store_by_id(req.get('store_id')) or {'store_id': '', 'store_name': ''}
    for it in items:
        b = brand(name=it.get('brand'))
        p = b and next((p for p in b['products'] if p['id'] == str(it.get('product_id'))), None)
        if not p or not str(it.get('unit', '')).isdigit():
            return {'success': 'FAIL', 'msg': 'unknown product or bad unit: %s' % it.get('product_name')}
        rows.append({'staff_id': s['staff_id'], 'date': today(), 'store_id': store['store_id'],
                     'store_name': store['store_name'], 'brand_id': b['id'], 'brand_name': b['name'],
                     'product_id': p['id'], 'product_name': p['name'], 'unit': str(int(it['unit']))})
    brand_id = req.get('brand_id') or None
    kept = [u for u in DATA.get('competitor_units', []) if u not in unit_rows(s['staff_id'], today(), brand_id)]
    DATA['competitor_units'] = kept + rows
    return brands_reply(s['staff_id'])


@route('mobile/api-history-competitor-brand')
def competitor_brand_history(req):
    s = staff_of(req)
    if s is None:
        return {'success': 'FAIL', 'msg': 'unknown staff'}
    return {'success': 'COMPLETE', 'msg': '', 'data': [unit_item(u) for u in unit_rows(s['staff_id'], req.get('date'))]}


@route('mobile/api-competitor-product')
def competitor_products(req):
    s, b = staff_of(req), brand(req.get('brand_id'))
    if s is None or b is None:
        return {'success': 'FAIL', 'msg': 'unknown staff or brand', 'data': []}
    units = {u['product_id']: u for u in unit_rows(s['staff_id'], today(), b['id'])}
    return {'success': 'COMPLETE', 'msg': '',
            'data': [{'brand_name': b['name'], 'product_id': p['id'], 'product_name': p['name'],
                      'unit': units[p['id']]['unit'] if p['id'] in units else '0', 'name': ''} for p in b['products']]}


# --- Shop stock (BM): per product and colour of a store -------------------------------------------

@route('api/shop-stock-store')
def shop_stock_stores(req):
    return {'success': 'COMPLETE',
            'resultStore': [{'store_id': int(s['store_id']), 'store_name': s['store_name'], 'org_id': s['org_id'],
                             'org_name': s['org_name'], 'trade_flag': s['trade_flag'],
                             'active_status': s['active_status']} for s in stores_of(staff_of(req))]}


@route('timing/api-get-bs-stock-scan')
def shop_stock(req):
    groups = {}
    for r in at_store(req.get('store_id'), lambda r: True):
        if not shipment(r['so_number'])['delivered_at']:
            continue
        g = groups.setdefault((r['product_id'], r['color_id']), {'stock': 0, 'scan': 0, 'sold': 0})
        g['stock'] += in_stock(r)
        g['scan'] += in_stock(r) and scanned(r)
        g['sold'] += sold(r)
    out = []
    for (pid, cid), g in sorted(groups.items()):
        p = product(pid)
        out.append({'product_name': p['name'], 'color_name': color(p, cid)['name'], 'stock_scan': g['scan'],
                    'sellin_scan': str(g['stock']), 'sellout': str(g['sold'])})
    return out


# --- IMEI live demo (PC): demo devices put on show in a store -----------------------------------

@route('api/get-imei-demo-list')
def imei_demo_list(req):
    return [{k: d[k] for k in ('id', 'imei', 'store_name', 'system_model', 'system_version', 'created_at')}
            for d in reversed(DATA.get('imei_demo', [])) if d['staff_id'] == str(req.get('staff_id'))]


@route('api/send-demo-imei')
def imei_demo_send(req):
    s, store, imei = staff_of(req), store_by_id(req.get('store_id')), (req.get('imei') or '').strip()
    if s is None or store is None:
        return {'success': 'FAIL', 'msg': 'Please choose a store'}
    if not (imei.isdigit() and len(imei) == 15):
        return {'success': 'FAIL', 'msg': 'An IMEI has 15 digits'}
    if any(str(d['imei']) == imei for d in DATA.get('imei_demo', [])):
        return {'success': 'FAIL', 'msg': 'This IMEI is already registered as a demo device'}
    r = imei_rec(imei)
    DATA.setdefault('imei_demo', []).append({
        'id': next_id('imei_demo'), 'imei': int(imei), 'staff_id': s['staff_id'], 'store_id': store['store_id'],
        'store_name': store['store_name'], 'system_model': product(r['product_id'])['name'] if r else None,
        'system_version': None, 'created_at': now()})
    return {'success': 'COMPLETE', 'msg': 'Saved'}
