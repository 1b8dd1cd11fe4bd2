"""Orders: trade orders of display material (host TR:, reply status 1 = done) and
pre-sales orders (A/api-*, signed requests, replies are arrays).

Trade order statuses (as the app shows them): 1 material ordered (photos and items being added),
2 confirmed (checked out), 4 approved, 7 completed, 9 rejected, 10 canceled, 13 TMS confirm,
14 ready for checking (after-photos sent), 15 rejected after delivery. Photos are kept under
photo/sales-order/<sn>/Before|After/, where the app's URLs look for them.
Kept: DATA['trade_orders'], DATA['presales']. Catalogue (seed): trade_materials, distributors,
shipping_addresses, order_types, product_categories, products.
"""
import hashlib
import hmac
import json
import os

import server
from server import DATA, next_id, now, route, staff_by, store_by_id, today

EDITABLE, DELETABLE = (1, 9), (1, 2)


def ok(**extra):
    return dict(extra, status=1)


def refused(msg):
    return {'status': 0, 'msg': msg}


def order(sn):
    return next((o for o in DATA.get('trade_orders', []) if o['sn'] == str(sn or '')), None)


def material(category_id):
    return next((m for m in DATA['trade_materials'] if str(m['category_id']) == str(category_id)), None)


def order_qty(o):
    return sum(i['qty'] for i in o['items'])


def save_photos(req, o, kind):
    for i in range(len(req.files)):
        name = req.save_file('pic_%d' % i, 'photo/sales-order/%s/%s' % (o['sn'], kind))
        if name:
            o['photos'].append({'id': next_id('order_photo'), 'path': name, 'kind': kind, 'created_at': now()})


def order_row(o):
    store = store_by_id(o['store_id'])
    row = {k: o[k] for k in ('id', 'sn', 'so_number', 'status', 'create_date', 'created_by', 'checkuot_date',
                             'asm_confirm_date', 'rejected_remark', 'canceled_remark', 'recioient_phone', 'remark')}
    row.update(store_id=int(o['store_id']), store_name=store['store_name'], area_id=store['area_id'],
               address=store['address'])
    return row


@route('staff/get-store')
def trade_stores(req):
    s = staff_by('username', req.get('username')) or staff_by('staff_id', req.get('username'))
    stores = [store_by_id(i) for i in (s['store_ids'] if s else [])]
    return [{'id': int(x['store_id']), 'store_name': x['store_name']} for x in stores if x]


@route('order/insert-s1')
def insert_s1(req):
    o = order(req.get('sn')) if req.get('sn') else None
    if req.get('sn') and (o is None or o['status'] not in EDITABLE):
        return refused('This order can no longer be changed')
    if o is None:
        if store_by_id(req.get('store_id')) is None:
            return refused('unknown store')
        oid = next_id('trade_order')
        o = {'id': oid, 'sn': 'TR%s%04d' % (today().replace('-', ''), oid), 'store_id': str(req.get('store_id')),
             'created_by': req.get('created_by'), 'create_date': now(), 'status': 1, 'so_number': None,
             'checkuot_date': None, 'asm_confirm_date': None, 'rejected_remark': None, 'canceled_remark': None,
             'recioient_phone': None, 'remark': None, 'items': [], 'photos': []}
        DATA.setdefault('trade_orders', []).append(o)
    save_photos(req, o, 'Before')
    o['status'] = 1
    return ok(sn=o['sn'], id=o['id'], order_qty=order_qty(o))


def photos(o, kind):
    return [p for p in o['photos'] if p['kind'] == kind]


@route('order/list-gallery')
def gallery(req):
    o = order(req.get('sn'))
    return [{'id': p['id'], 'path': p['path'], 'app': 1} for p in photos(o, 'Before')] if o else []


@route('order/delete-img-after')
def delete_photo(req):
    for o in DATA.get('trade_orders', []):
        for p in o['photos']:
            if str(p['id']) == str(req.get('id')):
                o['photos'].remove(p)
                path = os.path.join(server.STATE_DIR or '', 'files', 'photo/sales-order', o['sn'], p['kind'], p['path'])
                if os.path.isfile(path):
                    os.remove(path)
                return ok()
    return refused('no such photo')


@route('order/get-product')
def trade_products(req):
    store = store_by_id(req.get('store_id'))
    if store is None:
        return []
    return [{'product_code': m['product_code'], 'product_name': m['product_name'], 'category_id': m['category_id'],
             'photo': m['photo'], 'qty': str(m['max_qty']), 'spec': m['spec'], 'area_id': int(store['area_id'])}
            for m in DATA['trade_materials']]


@route('order/insert-s2')
def insert_s2(req):
    o, m = order(req.get('sn')), material(req.get('cat_id'))
    qty = int(req.get('qty') or 0) if str(req.get('qty') or '0').isdigit() else 0
    if o is None or o['status'] not in EDITABLE or m is None:
        return refused('unknown or closed order, or unknown material')
    if not 0 < qty <= m['max_qty']:
        return refused('Quantity must be 1 to %d' % m['max_qty'])
    item = next((i for i in o['items'] if i['category_id'] == m['category_id']), None)
    if item is None:
        item = {'id': next_id('order_item'), 'category_id': m['category_id']}
        o['items'].append(item)
    item.update(qty=qty, bundle_set=req.get('bundle_set') or '0')
    return ok(order_qty=str(order_qty(o)))


@route('order/get-order')
def orders_by_store(req):
    """The staff's stores that have orders, each with its latest order."""
    s = staff_by('username', req.get('username')) or staff_by('staff_id', req.get('username'))
    latest = {}
    for o in DATA.get('trade_orders', []):
        if s and o['store_id'] in s['store_ids']:
            latest[o['store_id']] = o
    return [order_row(o) for o in latest.values()]


@route('order/get-order-store')
def orders_of_store(req):
    return [order_row(o) for o in reversed(DATA.get('trade_orders', [])) if o['store_id'] == str(req.get('store_id'))]


@route('order/get-sales-order-view')
def order_view(req):
    o = order(req.get('sn'))
    if o is None:
        return 'null'
    approved = o['status'] not in (1, 2, 9, 10)
    row = order_row(o)
    row.update(name=row['store_name'], app=1, tms_phone=None,
               list=[{'pro_id': i['category_id'], 'pro_name': material(i['category_id'])['product_name'],
                      'qty': i['qty'], 'qty_app': i['qty'] if approved else 0, 'type': i['bundle_set']}
                     for i in o['items']],
               photo=[{'id': p['id'], 'path': p['path'], 'appB': 1, 'type': 'Before'} for p in photos(o, 'Before')],
               photoAff=[{'id': p['id'], 'pathA': p['path'], 'appA': 1, 'typeA': 'After'} for p in photos(o, 'After')])
    return row


@route('order/sent-sales-order-view-after')
def send_after_photos(req):
    o = order(req.get('sn'))
    if o is None or o['status'] not in (13, 14, 15):
        return refused('After-photos are taken once the material is delivered')
    save_photos(req, o, 'After')
    o['status'] = 14
    return ok()


@route('order/delete-order')
def delete_order(req):
    o = order(req.get('sn'))
    if o is None or o['status'] not in DELETABLE:
        return refused('This order can no longer be deleted')
    DATA['trade_orders'].remove(o)
    return ok()


def checkout_row(o, i):
    m = material(i['category_id'])
    return {'id': i['id'], 'product_code': m['product_code'], 'product_name': m['product_name'],
            'category_id': str(m['category_id']), 'photo': m['photo'], 'qty': i['qty'], 'total': m['max_qty'],
            'status': o['status']}


@route('order/check-out')
def checkout_items(req):
    o = order(req.get('sn'))
    return [checkout_row(o, i) for i in o['items']] if o else []


@route('order/delete-order-item')
def delete_item(req):
    for o in DATA.get('trade_orders', []):
        for i in o['items']:
            if str(i['id']) == str(req.get('id')) and o['status'] in EDITABLE:
                o['items'].remove(i)
                return ok()
    return refused('no such item in an open order')


@route('order/get-store-detail')
def store_detail(req):
    s = store_by_id(req.get('store_id'))
    return {'store_name': s['store_name'], 'shipping_address': s['address']} if s else 'null'


@route('order/check-out-order')
def checkout(req):
    o = order(req.get('sn'))
    try:
        lines = {str(x['id']): int(x['qty']) for x in json.loads(req.get('order_json') or '[]')}
    except (ValueError, KeyError, TypeError):
        return refused('unreadable order')
    if o is None or o['status'] not in EDITABLE:
        return refused('unknown or closed order')
    o['items'] = [dict(i, qty=min(lines[str(i['id'])], material(i['category_id'])['max_qty']))
                  for i in o['items'] if lines.get(str(i['id']), 0) > 0]
    if not o['items']:
        return refused('The order has no items')
    o.update(status=2, checkuot_date=now(), recioient_phone=req.get('phone'), remark=req.get('remark'))
    return ok()


# --- Pre-sales orders ---------------------------------------------------------------------------

def signed(req, id_field='staff_id'):
    """The app signs each call: secret = hex HMAC-SHA256 of the id, keyed with the salt sent beside it."""
    salt, ident = req.get('salt') or '', req.get(id_field) or ''
    want = hmac.new(salt.encode(), ident.encode(), hashlib.sha256).hexdigest()
    return bool(salt) and hmac.compare_digest(want, req.get('secret') or '')


def p_fail(msg):
    return {'status': '400', 'messege': msg}


def presales_api(id_field='staff_id'):
    """Wraps a pre-sales handler: unsigned calls and unknown staff get the 400 object."""
    def wrap(fn):
        def handler(req):
            if not signed(req, id_field):
                return p_fail('Invalid request signature')
            s = staff_by('staff_id', req.get('staff_id'))
            if id_field == 'staff_id' and s is None:
                return p_fail('Unknown staff')
            return fn(req, s)
        return handler
    return wrap


def distributors_of(s):
    return [d for d in DATA['distributors'] if set(d['store_ids']) & set(s['store_ids'])]


def distributor(did):
    return next((d for d in DATA['distributors'] if d['distributor_id'] == str(did or '')), None)


def shipping(sid):
    return next((a for a in DATA['shipping_addresses'] if a['shipping_id'] == str(sid or '')), None)


@route('api/api-distributors-list')
@presales_api()
def distributors(req, s):
    keys = ('distributor_id', 'distributor_name', 'warehouse_id', 'store_code', 'finance_group', 'rank_id',
            'add_tax', 'shipping_add_default')
    return [{k: d[k] for k in keys} for d in distributors_of(s)] or p_fail('No distributor for your stores')


@route('api/api-order-type-list')
@presales_api()
def order_types(req, s):
    return DATA['order_types']


@route('api/api-shipping-address-list')
@presales_api('distributor_id')
def shipping_addresses(req, s):
    return [a for a in DATA['shipping_addresses'] if str(a['distributor_id']) == req.get('distributor_id')]


@route('api/api-category-list')
@presales_api()
def categories(req, s):
    return [dict(c, category_fixed='') for c in DATA['product_categories']]


def goods(category_id):
    return [p for p in DATA['products'] if str(p['category_id']) == str(category_id)]


def colour_list(p):
    return [{'good_color_id': int(c['id']), 'color_name': c['name']} for c in p['colors']]


@route('api/api-product-list')
@presales_api()
def pre_products(req, s):
    return [{'good_id': int(p['id']), 'good_name': p['code'], 'good_desc': p['name'],
             'color': ', '.join(c['name'] for c in p['colors']), 'productColorList': colour_list(p)}
            for p in goods(req.get('category_id'))]


@route('api/api-product-color-list')
@presales_api()
def pre_colours(req, s):
    p = next((p for p in goods(req.get('category_id')) if p['id'] == req.get('good_id')), None)
    return colour_list(p) if p else []


def presale(sn, s):
    return next((p for p in DATA.get('presales', []) if p['presales_sn'] == str(sn or '') and p['staff_id'] == s['staff_id']), None)


def sent(p, code='1', message='Saved'):
    return [{'code': code, 'message': message, 'presales_no': p['presales_no'] if p else '',
             'presales_sn': p['presales_sn'] if p else ''}]


def read_items(text):
    """item_order = {"item_order":[{cat_id, good_id, good_code, good_name, good_color, good_color_name, qty, qty_real}]}"""
    try:
        items = json.loads(text or '')['item_order']
    except (ValueError, KeyError, TypeError):
        return None
    out = []
    for it in items:
        p = next((p for p in DATA['products'] if p['id'] == str(it.get('good_id'))), None)
        if p is None or str(it.get('good_color')) not in [c['id'] for c in p['colors']] or int(it.get('qty') or 0) < 1:
            return None
        out.append({'cat_id': str(p['category_id']), 'good_id': p['id'], 'good_name': p['code'], 'good_desc': p['name'],
                    'good_color': str(it['good_color']), 'good_color_name': next(c['name'] for c in p['colors'] if c['id'] == str(it['good_color'])),
                    'qty': str(int(it['qty'])), 'qty_real': str(it.get('qty_real') or '0')})
    return out


@route('api/api-save-pre-sales-order')
@presales_api()
def save_presale(req, s):
    d, a, items = distributor(req.get('distributor_id')), shipping(req.get('shipping_id')), read_items(req.get('item_order'))
    if d is None or d not in distributors_of(s) or a is None or str(a['distributor_id']) != d['distributor_id']:
        return sent(None, '0', 'Please choose a distributor and its shipping address')
    if not items:
        return sent(None, '0', 'Please add at least one product with its colour and quantity')
    if not any(t['order_type_id'] == req.get('order_type_id') for t in DATA['order_types']):
        return sent(None, '0', 'Please choose an order type')
    p = presale(req.get('presales_sn'), s) if req.get('presales_sn') else None
    if req.get('presales_sn') and (p is None or p['status'] != '1'):
        return sent(p, '0', 'Only a pending pre-sales order can be changed')
    if p is None:
        n = next_id('presales')
        p = {'presales_sn': str(n), 'presales_no': 'PS%s%04d' % (today().replace('-', ''), n), 'staff_id': s['staff_id'],
             'status': '1', 'sales_order_no': None, 'admin_name': None, 'admin_remark': None, 'admin_confirm_date': None,
             'url_order': None}
        DATA.setdefault('presales', []).append(p)
    p.update(request_date=req.get('request_date') or today(), order_type=req.get('order_type_id'),
             warehouse_id=req.get('warehouse_id') or d['warehouse_id'], distributor_id=d['distributor_id'],
             distributor_name=d['distributor_name'], store_code=d['store_code'], finance_group=d['finance_group'],
             shipping_id=a['shipping_id'], contact_name=a['contact_name'], zip_id=a['zipcode'],
             delivery_address='%s %s %s %s %s' % (a['address'], a['district_name'], a['amphure_name'], a['provice_name'], a['zipcode']),
             use_cn=req.get('use_cn') or '0', sell_remark=req.get('sell_remark') or '', sell_name=s['staff_name'],
             presales_list_item=items, total_qty=str(sum(int(i['qty']) for i in items)),
             total_qty_real=str(sum(int(i['qty_real']) for i in items if i['qty_real'].isdigit())), updated_at=now())
    return sent(p)


@route('api/api-delete-pre-sales-order')
@presales_api()
def delete_presale(req, s):
    p = presale(req.get('presales_sn'), s)
    if p is None or p['status'] != '1':
        return sent(p, '0', 'Only a pending pre-sales order can be deleted')
    DATA['presales'].remove(p)
    return sent(p, '1', 'Deleted')


@route('api/api-list-pre-sales-order')
@presales_api()
def list_presales(req, s):
    want = lambda field, text: (text or '').lower() in (field or '').lower()
    return [p for p in reversed(DATA.get('presales', [])) if p['staff_id'] == s['staff_id']
            and want(p['presales_no'], req.get('presales_no')) and want(p['sales_order_no'], req.get('sales_order_no'))
            and req.get('status') in (None, '', '0', p['status'])
            and req.get('distributor_id') in (None, '', p['distributor_id'])
            and (req.get('start_date') or '') <= p['request_date'][:10] <= (req.get('end_date') or '9999')]
