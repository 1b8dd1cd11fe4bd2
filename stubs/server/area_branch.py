"""BM accessory stock (retail host): the accessories a store holds, the stock
counts a BM sends, new accessories added to a store, and the units reported sold (stock-out).

Seed: DATA['acc_goods'] the accessory catalogue (good and colour), DATA['acc_stock'] one row per
store, good and colour {acc_id, store_id, good_id, color_id, stock}. Kept: DATA['acc_moves'], one row
per change {store_id, good_id, color_id, unit, kind ("in" / "out"), staff_id, created_at}.
"""
import json

from attendance import fail
from server import DATA, now, route, staff_by


def good(good_id, color_id):
    return next((g for g in DATA['acc_goods'] if str(g['good_id']) == str(good_id)
                 and str(g['color_id']) == str(color_id)), None)


def row(r):
    return dict(good(r['good_id'], r['color_id']), acc_id=r['acc_id'], stock=r['stock'], old_stock=r['stock'])


def stock_of(store_id):
    return [r for r in DATA['acc_stock'] if r['store_id'] == str(store_id)]


def move(r, unit, kind, staff_id):
    DATA.setdefault('acc_moves', []).append({'store_id': r['store_id'], 'good_id': r['good_id'],
                                             'color_id': r['color_id'], 'unit': unit, 'kind': kind,
                                             'staff_id': staff_id, 'created_at': now()})


def count(text):
    text = '' if text is None else str(text).strip()
    return int(text) if text.isdigit() else -1


@route('mobile/acc/stock-in-list')
def stock_in_list(req):
    rows = [row(r) for r in stock_of(req.get('store_id'))]
    return {'success': 'COMPLETE', 'stock_total': str(sum(r['stock'] for r in rows)), 'data': rows}


@route('mobile/acc/stock-list')
def catalogue(req):
    """Every accessory that may be added to the store, with what the store holds of it."""
    held = {(r['good_id'], r['color_id']): r for r in stock_of(req.get('store_id'))}
    rows = []
    for g in DATA['acc_goods']:
        r = held.get((g['good_id'], g['color_id']))
        rows.append(dict(g, acc_id=r['acc_id'] if r else 0, stock=r['stock'] if r else 0,
                         old_stock=r['stock'] if r else 0))
    return {'success': 'COMPLETE', 'stock_total': str(sum(r['stock'] for r in rows)), 'data': rows}


@route('mobile/acc/acc-add-stock')
def add_stock(req):
    unit, g = count(req.get('unit')), good(req.get('good_id'), req.get('color_id'))
    if staff_by('staff_id', req.get('staff_id')) is None or g is None or unit < 1 or not req.get('store_id'):
        return fail('choose an accessory and a number of units')
    r = next((r for r in stock_of(req.get('store_id')) if (r['good_id'], r['color_id']) == (g['good_id'], g['color_id'])), None)
    if r is None:
        r = {'acc_id': max([x['acc_id'] for x in DATA['acc_stock']] + [0]) + 1, 'store_id': str(req.get('store_id')),
             'good_id': g['good_id'], 'color_id': g['color_id'], 'stock': 0}
        DATA['acc_stock'].append(r)
    r['stock'] += unit
    move(r, unit, 'in', req.get('staff_id'))
    return {'success': 'COMPLETE', 'msg': ''}


@route('mobile/acc/acc-stock-in')
def stock_in(req):
    """The counts of a store's list as sent: each row's stock becomes the count sent (never lower)."""
    try:
        items = json.loads(req.get('jsondata') or '')
    except ValueError:
        items = None
    rows = {r['acc_id']: r for r in DATA['acc_stock']}
    if staff_by('staff_id', req.get('staff_id')) is None or not isinstance(items, list) or not items \
            or any(i.get('acc_id') not in rows or count(i.get('stock')) < rows[i['acc_id']]['stock'] for i in items):
        return fail('the counts can only rise from the stock held')
    for i in items:
        r = rows[i['acc_id']]
        if i['stock'] > r['stock']:
            move(r, i['stock'] - r['stock'], 'in', req.get('staff_id'))
            r['stock'] = i['stock']
    return {'success': 'COMPLETE', 'msg': ''}


@route('mobile/acc/acc-stock-out')
def stock_out(req):
    r = next((r for r in DATA['acc_stock'] if str(r['acc_id']) == str(req.get('stock_id'))), None)
    unit = count(req.get('unit'))
    if r is None or staff_by('staff_id', req.get('staff_id')) is None or not 1 <= unit <= r['stock']:
        return fail('the units sold must be between 1 and the stock held')
    r['stock'] -= unit
    move(r, unit, 'out', req.get('staff_id'))
    return {'success': 'COMPLETE', 'msg': ''}


@route('mobile/acc/stock-out-list')
def stock_out_list(req):
    day = (req.get('date') or '')[:10]
    return [dict(good(m['good_id'], m['color_id']), unit=m['unit'], created_at=m['created_at'], store_id=int(m['store_id']))
            for m in DATA.get('acc_moves', []) if m['kind'] == 'out' and m['store_id'] == str(req.get('store_id'))
            and m['created_at'][:10] == day]
