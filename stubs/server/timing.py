"""Timing (sell-out registration of an IMEI) and the trade-in calculator.

A timing sells an IMEI in stock at the store (sales.py then counts it as sold out), with the sale's photo
if one was sent; a refused one carries an issue the staff may report. A trade-in quote is priced from the seed table trade_in
(brands > models > ROM sizes with a price per grade A-D, conditions, buy types, problems,
accessories); the support amounts come from the new phone's product (mms_id). The trade-in sent
after a timing is kept on that timing, its photos under photo/timing_sales_new/<y>/<y-m>/<y-m-d>/<id>/,
the folder the app's Utils.getPathTiming builds.
Kept: DATA['timings'], DATA['timing_issues'].
"""
import json

from attendance import status_of
from sales import imei_rec, imei_store, in_stock, product, color, staff_of
from server import DATA, next_id, now, route, store_by_id, today

FILE_HOST = 'http://api.staff-service.example/'
GRADES = 'ABCD'


def fail(msg, issue=None):
    return {'success': 'FAIL', 'msg': msg, 'issue': issue}


@route('mobile/api-timing-status-checkin')
def timing_status(req):
    s = staff_of(req)
    if s is None:
        return fail('unknown staff')
    return dict(status_of(s['staff_id']), trade_in_agreement=DATA['trade_in_agreement'])


@route('mobile/api-check-imei')
def check_imei(req):
    r = imei_rec(req.get('imei_sn'))
    if r is None:
        return fail('IMEI not found')
    p = product(r['product_id'])
    return {'success': 'COMPLETE', 'msg': '', 'imei_sn': r['imei'], 'gid': p['id'], 'gname': p['name'],
            'gc_id': r['color_id'], 'gcname': color(p, r['color_id'])['name'], 'is_trade_in': p['trade_in'],
            'mms_id': int(p['id']), 'pre_order_status': p['pre_order'],
            'hero_product': [x['id'] for x in DATA['products'] if x['hero']]}


@route('timing/api-save-timing')
def save_timing(req):
    s, store, r = staff_of(req), store_by_id(req.get('store_id')), imei_rec(req.get('imei'))
    if s is None or store is None:
        return fail('Unknown staff or store')
    if not (req.get('customer_name') or '').strip() or not (req.get('phone_number') or '').strip():
        return fail('Please fill in the customer name and phone number')
    if r is None:
        return fail('IMEI not found')
    issue = {'staff_id': s['staff_id'], 'imei': r['imei'], 'store': store['store_id'], 'timing_date': now()}
    if r.get('timing_date'):
        return fail('IMEI %s was already registered on %s' % (r['imei'], r['timing_date']), dict(issue, issue_type=2))
    if imei_store(r) != store['store_id'] or not in_stock(r):
        return fail('IMEI %s is not in the stock of %s' % (r['imei'], store['store_name']), dict(issue, issue_type=1))
    p = product(r['product_id'])
    t = {'id': next_id('timing'), 'staff_id': s['staff_id'], 'store_id': store['store_id'],
         'store_name': store['store_name'], 'imei': r['imei'], 'model': p['name'],
         'color': color(p, r['color_id'])['name'], 'cus_name': req.get('customer_name'),
         'cus_tel': req.get('phone_number'), 'cus_email': req.get('email') or '', 'cus_address': req.get('address') or '',
         'reamrk': req.get('note') or '', 'pre_order_status': req.get('pre_order_status'),
         'warrant_no': req.get('warrant_no') or '', 'sell_date': today(), 'created_at': now(), 'trade_status': 'No',
         'trade_date': None, 'tradein_date': None, 'brand_name': None, 'model_name': None, 'capasity_name': None,
         'grade': None, 'value': 0, 'oppo_support': 0, 'po_support': 0, 'total': 0, 'photo': '',
         'img_front': None, 'img_back': None, 'img_public_id': None, 'img_signature': None}
    day = t['created_at'][:10]
    t['photo'] = req.save_file('photo', 'photo/timing_sales_new/%s/%s/%s/%d' % (day[:4], day[:7], day, t['id'])) or ''
    DATA.setdefault('timings', []).append(t)
    r['timing_date'] = t['created_at']
    return {'success': 'COMPLETE', 'msg': 'Sell-out of %s (%s) saved%s' % (p['name'], r['imei'],
                                                                      ' with its photo' if t['photo'] else '')}


@route('timing/api-save-timing-issue')
def save_issue(req):
    s = staff_of(req)
    if s is None or not (req.get('imei') or '').strip():
        return fail('Unknown staff or IMEI')
    DATA.setdefault('timing_issues', []).append({
        'id': next_id('timing_issue'), 'issue_type': req.get('issue_type'), 'staff_id': s['staff_id'],
        'imei': req.get('imei'), 'store_id': req.get('store'), 'timing_date': req.get('timing_date'),
        'status': 'W', 'created_at': now()})
    return {'success': 'COMPLETE', 'msg': 'Issue reported: IMEI %s will be checked' % req.get('imei')}


@route('mobile/api-timing-list')
def timing_list(req):
    y, m = ((req.get('date') or today()).split('-') + ['', ''])[:2]
    month = '%s-%02d' % (y, int(m)) if m.isdigit() else today()[:7]
    return {'success': 'COMPLETE',
            'timing': [t for t in reversed(DATA.get('timings', []))
                       if t['staff_id'] == str(req.get('staff_id')) and t['created_at'][:7] == month]}


# --- Trade-in calculator -------------------------------------------------------------------------

def table(name, id_):
    return next((x for x in DATA['trade_in'][name] if str(x['id']) == str(id_)), None)


def model_rom(model_id, rom_id):
    for b in DATA['trade_in']['brands']:
        for m in b['models']:
            if str(m['id']) == str(model_id):
                return b, m, next((r for r in m['roms'] if str(r['id']) == str(rom_id)), None)
    return None, None, None


def ids(text):
    try:
        return [str(x) for x in json.loads(text or '[]')]
    except ValueError:
        return []


@route('api/mobile-brand-list')
def brand_list(req):
    p = product(req.get('mms_id'))
    support = (p['oppo_support'], p['purchase_support']) if p else (0, 0)
    tin = DATA['trade_in']
    names = lambda rows: [{'id': x['id'], 'name': x['name'], 'name_en': x['name_en']} for x in rows]
    return {
        'success': 'COMPLETE',
        'listBrandItem': [{'id': b['id'], 'name': b['name'], 'listModels': [
            {'id': m['id'], 'name': m['name'], 'brand_id': b['id'], 'img_model': m['img_model'],
             'status_discount': m['status_discount'],
             'listRoms': [dict(r, model_id=m['id'], mms_id=int(req.get('mms_id') or 0),
                               oppo_support=support[0], purchase_support=support[1]) for r in m['roms']]}
            for m in b['models']]} for b in tin['brands']],
        'listCondition': names(tin['conditions']), 'listBuy': names(tin['buy']),
        'listProblem': [dict(x, is_checked=0) for x in names(tin['problems'])],
        'listAccessory': [dict(x, isChecked=False) for x in names(tin['accessories'])],
    }


def quote(f):
    """Grade and price of a used phone from the answers of the calculator's steps."""
    _, m, rom = model_rom(f('model_id'), f('rom_id'))
    cond = table('conditions', f('condition_id'))
    if rom is None or cond is None:
        return 'Reject', 0, 'Unknown model, storage size or condition'
    if f('turnon_id') != '1' or f('logout_id') != '1':
        return 'Reject', 0, 'The phone must turn on and be signed out of every account'
    grade = GRADES.index(cond['grade']) + (f('scratch_number') == '2') + (f('scratch_size') == '2')
    grade += len([i for i in ids(f('problem_id')) if (table('problems', i) or {}).get('downgrade')])
    if grade >= len(GRADES):
        return 'F', 0, 'Too many defects for a trade-in'
    deduct = sum((table('accessories', i) or {}).get('deduct', 0) for i in ids(f('accessory_id')))
    deduct += (table('buy', f('buy_id')) or {}).get('deduct', 0)
    price = rom['grade_' + GRADES[grade].lower()]
    return GRADES[grade], max(0, price - deduct), 'Grade %s: %d less %d in deductions' % (GRADES[grade], price, deduct)


@route('api/mobile-calculate-mobile-check')
def calculate_check(req):
    f = lambda k: str(req.get(k) or '0')
    grade, value, remark = quote(f)
    _, m, _ = model_rom(f('model_id'), f('rom_id'))
    support = m is not None and m['status_discount'] == 1 and value > 0
    return {'success': 'COMPLETE', 'value': value, 'grade': grade, 'remarkEn': remark, 'remarkTh': remark,
            'oppo_discount': int(f('oppo_discount')) if support else 0,
            'po_discount': int(f('po_discount')) if support else 0, 'special_price': 0}


@route('api/mobile-calculate-mobile-ins')
def calculate_save(req):
    s = staff_of(req)
    t = next((t for t in reversed(DATA.get('timings', [])) if s and t['staff_id'] == s['staff_id']
              and t['imei'] == req.get('imei')), None)
    b, m, rom = model_rom(req.get('model_id'), req.get('rom_id'))
    if t is None or rom is None:
        return fail('No sell-out of this IMEI to attach the trade-in to, or unknown model')
    day = t['created_at'][:10]
    folder = 'photo/timing_sales_new/%s/%s/%s/%d' % (day[:4], day[:7], day, t['id'])
    for field in ('img_front', 'img_back', 'img_public_id', 'img_signature'):
        name = req.save_file(field, folder)
        t[field] = FILE_HOST + folder + '/' + name if name else None
        if field == 'img_front' and not t['photo']:
            t['photo'] = name or ''
    num = lambda k: int(req.get(k) or 0) if str(req.get(k) or '0').lstrip('-').isdigit() else 0
    t.update(trade_status='Yes', trade_date=now(), tradein_date=now(), brand_name=b['name'], model_name=m['name'],
             capasity_name=rom['name'], grade=req.get('grade'), value=num('value'), oppo_support=num('oppo_support'),
             po_support=num('po_support'), total=num('total'), imei_old=req.get('imei_old'),
             public_id=req.get('public_id'))
    return {'success': 'COMPLETE', 'msg': 'Sell-out and trade-in of %s saved' % t['imei']}
