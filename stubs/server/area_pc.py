"""The PC's and the trainee's own screens: the PC dashboard, the
trainee's training history, the staff side of resignations and the VIVO sell-out record.

The dashboard counts this month's sell-outs (the timings of timing.py) per store of the PC against
the store targets of seed_pc.json; the commission is the sell-outs times the rate of the store's
grade (seed_pcm.json's store_grades). DATA['pc_dashboard'] picks the screen the app shows: "NEW"
(scores, grade, commission) or anything else (the older per-store sell-out charts); the reply holds
the fields of both. The trainee's training check-ins are the attendance records (attendance.py) at
store "0". Resignations are approvals.py's DATA['resignations'].
Kept: DATA['vivo_records'], one per staff, store and day:
  id, staff_id, store_id, store_name, date (yyyy-MM-dd), vivo_all, vivo_hero, created_at, updated_at
"""
from attendance import check_ins, current_check_in
from sales import imei_rec, product, stores_of
from server import DATA, next_id, now, route, staff_by, store_by_id, today


def fail(msg):
    return {'success': 'FAIL', 'msg': msg}


def staff_of(req):
    return staff_by('staff_id', req.get('staff_id'))


# ---- dashboard -----------------------------------------------------------------------------------

def month_sellouts(store_id):
    """(all, {hero model name: units}) sold at the store this month."""
    count, hero = 0, {}
    for t in DATA.get('timings', []):
        if t['store_id'] == store_id and t['sell_date'][:7] == today()[:7]:
            count += 1
            p = product(imei_rec(t['imei'])['product_id'])
            if p['hero']:
                hero[p['name']] = hero.get(p['name'], 0) + 1
    return count, hero


@route('mobile/api-pc-new-dashboard')
def dashboard(req):
    s = staff_of(req)
    if s is None:
        return fail('unknown staff')
    grades, rates = DATA.get('store_grades', {}), DATA['grade_rates']
    cards, targets, sold_all, sold_hero = [], [], [], []
    total_sold = total_target = commission = 0
    for st in stores_of(s):
        sid = st['store_id']
        target = DATA['store_targets'].get(sid, {'target': 0, 'target_hero': 0})
        count, hero = month_sellouts(sid)
        total_sold, total_target = total_sold + count, total_target + target['target']
        commission += count * rates.get(grades.get(sid), 0)
        targets.append({'store_id': sid, 'store_name': st['store_name'], 'target': str(target['target']),
                        'target_hero': str(target['target_hero'])})
        sold_all.append({'store_id': sid, 'total': count})
        sold_hero += [{'store_id': sid, 'model_name': m, 'total': n} for m, n in sorted(hero.items())]
        cards.append({'title': st['store_name'], 'score': '%d/%d' % (count, target['target']), 'topic': [
            {'title': 'Sell-out all', 'situation': '%d of %d units' % (count, target['target'])},
            {'title': 'Sell-out hero', 'situation': '%d of %d units' % (sum(hero.values()), target['target_hero'])}]})
    first = (s.get('store_ids') or [''])[0]
    return {'success': 'COMPLETE', 'dashboard': DATA.get('pc_dashboard', 'NEW'),
            'score_data': '%d%%' % (100 * total_sold // total_target if total_target else 0),
            'shop_level': grades.get(first) or '-', 'target_value': '%d units' % total_target if total_target else '',
            'commission': '%d THB' % commission,
            'commission_info': '\n'.join('Grade %s: %d THB a unit' % g for g in sorted(rates.items())),
            'last_update': now(), 'data': cards,
            'date_now': now(), 'month_data': today()[:8] + '01', 'target': targets,
            'sellout_all': sold_all, 'sellout_hero': sold_hero}


# ---- trainee's training check-ins ----------------------------------------------------------------

@route('mobile/api-pc-training-history')
def training_history(req):
    """The staff's training check-ins (store "0"), newest first; of one day when a date is sent."""
    s = staff_of(req)
    if s is None:
        return fail('unknown staff')
    rows = [r for r in check_ins(s['staff_id']) if r['store_id'] == '0'
            and (not req.get('date') or r['date_check'][:10] == req.get('date'))]
    return {'success': 'COMPLETE', 'list_history': [
        {'staff_code': r['staff_code'], 'staff_name': r['staff_name'], 'area_name': r['area_name'],
         'created_at': r['date_check'], 'created_by': r['staff_name'], 'filepic': r['filepic']}
        for r in reversed(rows)]}


# ---- resignation (the staff's side; sending is area_pcm.py's) -------------------------------------

def own_resignations(req):
    s = staff_of(req)
    return None if s is None else [r for r in reversed(DATA['resignations']) if r['staff_id'] == s['staff_id']]


@route('mobile/api-resingnation-status')
def resignation_status(req):
    """The latest request only: the screen offers the form again when there is none or it was rejected."""
    mine = own_resignations(req)
    return fail('unknown staff') if mine is None else {'success': 'COMPLETE', 'data': mine[:1]}


@route('mobile/api-resingnation-list')
def resignation_list(req):
    mine = own_resignations(req)
    return fail('unknown staff') if mine is None else {'success': 'COMPLETE', 'data': mine}


# ---- VIVO sell-out record ------------------------------------------------------------------------

def vivo_today(staff_id, store_id):
    return next((v for v in DATA.setdefault('vivo_records', []) if v['staff_id'] == staff_id
                 and v['store_id'] == store_id and v['date'] == today()), None)


@route('mobile/api-vivo-record-load-value')
def vivo_load(req):
    """What the staff recorded today at the store checked in at ("" before the first save)."""
    s = staff_of(req)
    cur = current_check_in(s['staff_id']) if s else None
    if cur is None:
        return fail('no check-in today')
    v = vivo_today(s['staff_id'], cur['store_id']) or {}
    return {'success': 'COMPLETE', 'vivo_all': v.get('vivo_all', ''), 'vivo_hero': v.get('vivo_hero', '')}


@route('mobile/api-pc-vivo-record')
def vivo_save(req):
    s, store = staff_of(req), store_by_id(req.get('store_id'))
    if s is None or store is None:
        return fail('unknown staff or store')
    counts = [(req.get(k) or '0').strip() for k in ('vivo_all', 'vivo_hero')]
    if not all(c.isdigit() for c in counts) or int(counts[1]) > int(counts[0]):
        return fail('the hero units are part of all units')
    v = vivo_today(s['staff_id'], store['store_id'])
    if v is None:
        v = {'id': str(next_id('vivo')), 'staff_id': s['staff_id'], 'store_id': store['store_id'],
             'store_name': store['store_name'], 'date': today(), 'created_at': now()}
        DATA['vivo_records'].append(v)
    v.update(vivo_all=str(int(counts[0])), vivo_hero=str(int(counts[1])), updated_at=now())
    return {'success': 'COMPLETE', 'msg': ''}


@route('mobile/api-history-vivo-record')
def vivo_history(req):
    return [{k: v[k] for k in ('store_name', 'vivo_all', 'vivo_hero', 'updated_at')}
            for v in reversed(DATA.get('vivo_records', [])) if v['staff_id'] == str(req.get('staff_id'))]
