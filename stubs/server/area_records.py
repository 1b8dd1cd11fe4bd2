"""Shared records and programmes: the monthly check-in report,
customer surveys, PC event payments, Eleven Star, shop-visit review and the knowledge base.

Data (seed_records.json documents its keys): the attendance records of attendance.py (reports, event
photos), customer_surveys, events, eleven_star (products, topics, questions) with eleven_star_promoters,
eleven_star_attaches and eleven_star_answers made at run time, shop_visits, knowledge_types and
knowledge_base. Store grades are seed_pcm.json's store_grades; provinces and districts seed_supervisors.json's.
Test control (not app endpoints): POST /_stub/record sets fields of the attendance record chk_id, or with
username=... makes a new record of that staff from the fields sent; POST /_stub/json sets top-level
values given as JSON text (e.g. first_test=[...]).
"""
import json
from datetime import datetime, timedelta

from attendance import find, new_record, own, parse_time, records
from server import DATA, next_id, now, route, staff_by, store_by_id, today


def fail(msg, code='FAIL'):
    return {'success': code, 'msg': msg}


def day_offset(days):
    return (datetime.now() + timedelta(days=int(days))).strftime('%Y-%m-%d')


def ids(text):
    """An id list as the app posts it ("[1, 2]", "1,2"); None when nothing was posted."""
    if text is None:
        return None
    return [i.strip() for i in str(text).strip('[] ').split(',') if i.strip()]


@route('_stub/record')
def stub_record(req):
    fields = {k: v for k, v in req.form.items() if k not in ('username', 'chk_id')}
    if req.get('username'):
        rec = new_record(staff_by('username', req.get('username')), fields.pop('mode_code', 'CHECKIN'),
                         fields.pop('action_id', '1'), **fields)
    else:
        rec = find(req.get('chk_id'))
        rec.update(fields)
    return {'ok': True, 'chk_id': rec['chk_id']}


@route('_stub/json')
def stub_json(req):
    for k, v in req.form.items():
        DATA[k] = json.loads(v)
    return {'ok': True}


# ---------------------------------------------------------------------------------------------------
# Monthly check-in report: a row per day of the month, with the staff's check-in or leave

@route('mobile/api-report-check-in', 'mobile/api-report-bm-check-in')
def personal_report(req):
    s, first = staff_by('staff_id', req.get('staff_id')), parse_time((req.get('first_month') or '') + '-01')
    if s is None or first is None:
        return fail('unknown staff or month')
    store = req.get('store_id')
    joined = s.get('created_at', '')[:10]
    day, rows = first, []
    while day.month == first.month:
        d = day.strftime('%Y-%m-%d')
        row = {'day_week': d, 'day_month': str(day.day), 'joined_at': joined, 'work_start': 'N' if d < joined else 'Y',
               'mode_code': '', 'action_id': '', 'status_ap': '', 'store_id': '', 'remark': '', 'leave_remark': '',
               't_check_in': '', 't_check_out': '', 'id_check_in': ''}
        for r in records():
            if r['staff_id'] != s['staff_id'] or r['status'] == 'N' or (store and r['store_id'] != store):
                continue
            if r['mode_code'] == 'LEAVE' and r['from_date'][:10] <= d <= r['to_date'][:10]:
                row.update(mode_code='LEAVE', action_id=r['action_id'], status_ap=r['status'], id_check_in=r['chk_id'],
                           leave_remark=r['leave_remark'], remark=r['remark'])
            elif r['mode_code'] == 'CHECKIN' and r['action_id'] == '1' and r['date_check'][:10] == d:
                row.update(mode_code='CHECKIN', action_id='1', status_ap=r['status'], id_check_in=r['chk_id'],
                           store_id=r['store_id'] or '0', t_check_in=r['date_check'], t_check_out=r['check_out'],
                           remark=r['remark'])
        rows.append(row)
        day += timedelta(days=1)
    return {'success': 'COMPLETE', 'report_list': rows}


# ---------------------------------------------------------------------------------------------------
# Customer surveys: the surveys open to the staff's group, each url naming the staff

@route('api/list-customer-survey')
def customer_survey(req):
    s = staff_by('staff_id', req.get('staff_id'))
    if s is None:
        return fail('unknown staff')
    data = [{'topic': c['topic'], 'url': '%s?staff_code=%s' % (c['url'], s['staff_code'])}
            for c in DATA.get('customer_surveys', []) if s['group_id'] in c['groups']]
    return {'success': 'COMPLETE' if data else 'FAIL', 'msg': '' if data else 'No survey for your group', 'data': data}


# ---------------------------------------------------------------------------------------------------
# PC events: a check-in or lunch at a store during its event carries the event; the staff sends
# a photo with the one who paid the event money (action 1) or handed out the food (action 3)

def event_fields(rec):
    """The event fields of a new attendance record (called by attendance.new_record)."""
    for e in DATA.get('events', []):
        start, end = day_offset(e['from_days']), day_offset(e['to_days'])
        if rec['store_id'] in e['store_ids'] and start <= rec['date_check'][:10] <= end:
            return {'event': e['event'], 'event_from': start, 'event_to': end}
    return {}


@route('mobile/api-send-data-event')
def send_data_event(req):
    rec, action = own(req, req.get('chk_id'), 'CHECKIN'), str(req.get('action_id') or '')
    if rec is None or not rec['event'] or action != rec['action_id'] or action not in ('1', '3'):
        return {'status': 'fail', 'msg': 'No event for this record'}
    kind = 'pay' if action == '1' else 'lunch'
    if rec['events_%s_img' % kind]:
        return {'status': 'fail', 'msg': 'The photo was sent already'}
    if not req.files.get('filepic'):
        return {'status': 'fail', 'msg': 'No photo'}
    when = now()
    rec['events_%s_at' % kind] = when
    rec['events_%s_img' % kind] = req.save_file('filepic', 'images/oppo_event/%s/%s/%s' % (when[:4], when[:7], when[:10]))
    return {'status': 'success', 'msg': 'Photo sent for ' + rec['event']}


# ---------------------------------------------------------------------------------------------------
# Eleven Star. A product has topics; a staff member earns a topic's stars (up to its
# `star`) by promoters (promoter topics) or Facebook-live links (attach topics) that an evaluator
# passed, or by passed role-play scorings (other topics). Status of a promoter or link: 0 waiting for
# scoring, 1 passed, 2 not passed.

def star_data():
    return DATA['eleven_star']


def product(pid):
    return next((p for p in star_data()['products'] if str(p['id']) == str(pid)), None)


def topic(tid):
    for p in star_data()['products']:
        for t in p['topics']:
            if str(t['topic_id']) == str(tid):
                return p, t
    return None, None


def topic_item(t):
    return {k: t[k] for k in ('topic_id', 'topic_name', 'attach', 'promoter')}


def items(kind, staff_id, tid):
    return [x for x in DATA.setdefault(kind, []) if x['staff_id'] == str(staff_id) and x['topic_id'] == str(tid)]


def stars(staff_id, t):
    if t['promoter']:
        n = len([x for x in items('eleven_star_promoters', staff_id, t['topic_id']) if x['status'] == 1])
    elif t['attach']:
        n = len([x for x in items('eleven_star_attaches', staff_id, t['topic_id']) if x['status'] == 1])
    else:
        n = len([a for a in items('eleven_star_answers', staff_id, t['topic_id']) if a['passed']])
    return min(n, t['star'])


def total_stars(staff_id, p):
    return min(11, sum(stars(staff_id, t) for t in p['topics']))


@route('api/get-eleven-star-product')
def star_product(req):
    if staff_by('staff_id', req.get('staff_id')) is None:
        return fail('unknown staff')
    return {'success': 'COMPLETE', 'data': [{'id': p['id'], 'name': p['name'],
                                            'topic': [topic_item(t) for t in p['topics']]}
                                           for p in star_data()['products']]}


@route('api/get-eleven-star-menu-pc')
def star_menu(req):
    p = product(req.get('product_id'))
    if p is None:
        return []
    menu = [{'topic_id': 0, 'topic_name': 'Dashboard', 'attach': 0, 'promoter': 0, 'star': 11}]
    menu += [dict(topic_item(t), star=t['star']) for t in p['topics'] if t['promoter'] or t['attach']]
    return [dict(m, product_id=p['id'], product_name=p['name']) for m in menu]


@route('api/get-eleven-star-dashboard')
def star_dashboard(req):
    s, p = staff_by('staff_id', req.get('staff_id')), product(req.get('product_id'))
    if s is None or p is None:
        return fail('unknown staff or product')
    store = store_by_id((s['store_ids'] or [''])[0])
    return {'success': 'COMPLETE', 'msg': '', 'staff_name': s['staff_name'], 'store': store['store_name'] if store else '',
            'cnt_star': total_stars(s['staff_id'], p),
            'data': [{'topic_id': t['topic_id'], 'cnt_star': stars(s['staff_id'], t)} for t in p['topics']]}


def evaluated(viewer, group_id):
    """Staff of a group in the evaluator's area."""
    return [s for s in DATA['staff'] if s['group_id'] == group_id and s['area_id'] == viewer['area_id']]


@route('api/get-eleven-star-staff')
def star_staff(req):
    viewer, p = staff_by('staff_id', req.get('staff_id')), product(req.get('product_id'))
    if viewer is None or p is None:
        return {'staff': [], 'topic': []}
    return {'staff': [{'staff_id': s['staff_id'], 'staff_code': s['staff_code'], 'staff_name': s['staff_name'],
                       'cnt_star': total_stars(s['staff_id'], p)} for s in evaluated(viewer, req.get('group_id'))],
            'topic': [topic_item(t) for t in p['topics']]}


@route('api/get-eleven-star-question')
def star_question(req):
    questions = star_data()['questions'].get(str(req.get('topic_id')), [])
    if not questions:
        return fail('No questions for this topic')
    return {'success': 'COMPLETE', 'data': [dict(q, choice=None) for q in questions]}


@route('api/get-eleven-star-promoter')
def star_promoters(req):
    return items('eleven_star_promoters', req.get('staff_id'), req.get('topic_id'))


@route('api/send-eleven-star-promoter')
def star_add_promoter(req):
    s, (p, t) = staff_by('staff_id', req.get('staff_id')), topic(req.get('topic_id'))
    if s is None or t is None or not t['promoter']:
        return fail('unknown staff or topic')
    if not all((req.get(k) or '').strip() for k in ('promoter_name', 'building', 'store_name')):
        return fail('Fill in the promoter\'s name, building and store')
    if not req.files.get('filepic'):
        return fail('A photo of the promoter is needed')
    if len(items('eleven_star_promoters', s['staff_id'], t['topic_id'])) >= t['star']:
        return fail('No more promoters can be added to this topic')
    when = now()
    DATA['eleven_star_promoters'].append({
        'id': str(next_id('promoter')), 'staff_id': s['staff_id'], 'staff_code': s['staff_code'],
        'staff_name': s['staff_name'], 'group_name': s['group_id'], 'topic_id': str(t['topic_id']),
        'promoter_name': req.get('promoter_name'), 'building': req.get('building'), 'store_name': req.get('store_name'),
        'filepic': req.save_file('filepic', 'images/oppo_check_list/%s/%s/%s' % (when[:4], when[:7], when[:10])),
        'status': 0, 'created_at': when})
    return {'success': 'COMPLETE', 'msg': 'Promoter added'}


def attach_reply(a):
    return {k: a[k] for k in ('id', 'attach', 'status', 'created_at')}


@route('api/get-eleven-star-attach-list')
def star_attach_list(req):
    return {'result_facebook_list': [attach_reply(a) for a in items('eleven_star_attaches', req.get('staff_id'),
                                                                    req.get('topic_id'))]}


@route('api/get-eleven-star-attach')
def star_attach(req):
    mine = items('eleven_star_attaches', req.get('staff_id'), req.get('topic_id'))
    if req.get('live_id') is not None:
        mine = [a for a in mine if str(a['id']) == str(req.get('live_id'))]
    if not mine:
        return {'success': 'FAIL', 'msg': 'No link sent yet', 'data': {'id': 0, 'attach': '', 'status': 0}}
    return {'success': 'COMPLETE', 'msg': '', 'data': attach_reply(mine[-1])}


@route('api/send-eleven-star-attach')
def star_add_attach(req):
    s, (p, t) = staff_by('staff_id', req.get('staff_id')), topic(req.get('topic_id'))
    url = (req.get('attach') or '').strip()
    if s is None or t is None or not t['attach']:
        return fail('unknown staff or topic')
    if not url.startswith(('http://', 'https://')):
        return fail('Enter the link of the Facebook live')
    if len(items('eleven_star_attaches', s['staff_id'], t['topic_id'])) >= t['star']:
        return fail('No more links can be added to this topic')
    DATA.setdefault('eleven_star_attaches', []).append({'id': next_id('attach'), 'staff_id': s['staff_id'],
                                                       'topic_id': str(t['topic_id']), 'attach': url, 'status': 0,
                                                       'created_at': now()})
    return {'success': 'COMPLETE', 'msg': 'Link sent'}


@route('api/send-eleven-star-answer')
def star_answer(req):
    s, (p, t) = staff_by('staff_id', req.get('staff_id')), topic(req.get('topic_id'))
    if s is None or t is None or staff_by('staff_id', req.get('created_by')) is None:
        return fail('unknown staff or topic')
    try:
        answers = [a for a in json.loads(req.get('data') or '') if a.get('parent_id')]
    except ValueError:
        return fail('unreadable answers')
    if not answers or any(a.get('choice') not in ('Y', 'N') for a in answers):
        return fail('Answer every question')
    passed = all(a['choice'] == 'Y' for a in answers)
    scored = None
    if t['promoter'] or t['attach']:
        kind, key = ('eleven_star_promoters', 'promoter_id') if t['promoter'] else ('eleven_star_attaches', 'attach_id')
        scored = next((x for x in items(kind, s['staff_id'], t['topic_id']) if str(x['id']) == str(req.get(key))), None)
        if scored is None:
            return fail('Pick the promoter or link to score')
        if scored['status'] == 1:
            return fail('This one was scored already')
        scored['status'] = 1 if passed else 2
    DATA.setdefault('eleven_star_answers', []).append({
        'staff_id': s['staff_id'], 'topic_id': str(t['topic_id']), 'product_id': str(p['id']), 'passed': passed,
        'created_by': req.get('created_by'), 'data': answers, 'created_at': now()})
    return {'success': 'COMPLETE', 'msg': 'Passed' if passed else 'Not passed'}


def star_counts(staff, p):
    counts = [0] * 12
    for s in staff:
        counts[total_stars(s['staff_id'], p)] += 1
    return {'cnt_%d' % i: str(n) for i, n in enumerate(counts)}


@route('api/get-eleven-star-summary')
def star_summary(req):
    viewer, p = staff_by('staff_id', req.get('staff_id')), product(req.get('product_id'))
    if viewer is None or p is None:
        return {'summary_group': [], 'summary_pc': []}
    groups = (('4', 'PC'), ('9', 'Sales'), ('17', 'PCM'), ('5', 'ASM'))
    by_grade = {}
    for s in evaluated(viewer, '4'):
        grade = DATA.get('store_grades', {}).get((s['store_ids'] or [''])[0], '-')
        by_grade.setdefault(grade, []).append(s)
    return {'summary_group': [dict(star_counts(evaluated(viewer, g), p), group_id=g, group_name=n) for g, n in groups],
            'summary_pc': [dict(star_counts(pcs, p), store_grade=g, cnt_staff=len(pcs))
                           for g, pcs in sorted(by_grade.items())]}


# ---------------------------------------------------------------------------------------------------
# Shop-visit review. A visit (shop_visits) is made by a sales staff member at a store; status 1
# waits, 2 approved, 3 rejected. ASM/RM approve or reject a waiting visit, its maker may delete it.

def visit_date(v):
    return v.get('sv_date_create') or day_offset(-v.get('days_ago', 0)) + ' 10:00:00'


def geo(store_id):
    """Province and district of a store's market (seed_supervisors.json's provinces and districts)."""
    market = store_by_id(store_id)['market_id']
    d = next((d for d in DATA.get('districts', []) if market in d['market_ids']), {})
    p = next((p for p in DATA.get('provinces', []) if p['id'] == d.get('province_id')), {})
    return {'province_id': p.get('id'), 'province_name': p.get('name'), 'district_id': d.get('id'),
            'district_name': d.get('name')}


def store_item(st):
    return {'store_id': int(st['store_id']), 'store_name': st['store_name'], 'org_id': st['org_id'],
            'org_name': st['org_name'], 'store_type_id': st['org_id'], 'trade_flag': st['trade_flag'],
            'active_status': st['active_status']}


def stores_where(area=None, org=None, province=None, district=None, building=None, grade=None, only=None):
    """Stores matching every filter given; an empty filter ("[]") is no filter."""
    out = []
    for st in DATA['stores']:
        checks = ((area, st['area_id']), (org, str(st['org_id'])), (province, geo(st['store_id']).get('province_id')),
                  (district, geo(st['store_id']).get('district_id')), (building, st['market_id']),
                  (grade, DATA.get('store_grades', {}).get(st['store_id'])), (only, st['store_id']))
        if all(not f or v in f for f, v in checks):
            out.append(st)
    return out


def area_org_reply(stores):
    areas = {st['area_id'] for st in stores}
    orgs = {}
    for st in stores:
        orgs[st['org_id']] = st['org_name']
    return {'success': 'COMPLETE',
            'resultListArea': [{'id': a['area_id'], 'area_name': a['area_name']} for a in DATA['areas'] if a['area_id'] in areas],
            'resultListOrg': [{'org_id': k, 'org_name': v} for k, v in sorted(orgs.items())]}


def own_area_stores(req):
    s = staff_by('staff_id', req.get('staff_id'))
    return stores_where(area=[s['area_id']]) if s else []


@route('api/shop-history-board-area-org-list')
def board_area_org(req):
    return area_org_reply(DATA['stores'])


@route('api/shop-history-pcm-asm-area-storetype')
def pcm_asm_area_org(req):
    return area_org_reply(own_area_stores(req))


def distinct(stores, id_key, name_key, source=None):
    seen = {}
    for st in stores:
        g = source(st) if source else geo(st['store_id'])
        if g.get(id_key):
            seen[g[id_key]] = g[name_key]
    return [{'id': k, 'name': v} for k, v in sorted(seen.items())]


def market_of(st):
    return next((m for m in DATA['markets'] if m['market_id'] == st['market_id']), {})


@route('api/shop-history-board-province')
def board_province(req):
    return {'success': 'COMPLETE', 'list_province': distinct(stores_where(area=ids(req.get('area_id'))),
                                                             'province_id', 'province_name')}


@route('api/shop-history-board-district')
def board_district(req):
    return {'success': 'COMPLETE', 'list_district': distinct(stores_where(province=ids(req.get('province_id'))),
                                                             'district_id', 'district_name')}


@route('api/shop-history-board-building')
def board_building(req):
    return {'success': 'COMPLETE', 'building': distinct(stores_where(district=ids(req.get('district_id'))),
                                                        'market_id', 'market_name', market_of)}


@route('api/shop-history-pcm-asm-province-market')
def pcm_asm_province_market(req):
    stores = stores_where(area=ids(req.get('area_id')))
    return {'success': 'COMPLETE', 'resultAsmPcmListProvince': distinct(stores, 'province_id', 'province_name'),
            'resultAsmPcmListMarket': distinct(stores, 'market_id', 'market_name', market_of)}


@route('api/shop-history-board-store-list')
def board_store_list(req):
    stores = stores_where(area=ids(req.get('areaid')), org=ids(req.get('org')), grade=ids(req.get('grade')),
                          province=ids(req.get('province')), district=ids(req.get('district')),
                          building=ids(req.get('building')))
    return {'success': 'COMPLETE', 'resultListStore': [store_item(st) for st in stores]}


@route('api/shop-history-pcm-asm-store-list')
def pcm_asm_store_list(req):
    s = staff_by('staff_id', req.get('staff_id'))
    stores = stores_where(area=[s['area_id']] if s else ['-'], province=ids(req.get('province_id')),
                          building=ids(req.get('market_id')), org=ids(req.get('store_type_id')))
    return {'success': 'COMPLETE', 'resultListStore': [store_item(st) for st in stores]}


@route('api/shop-history-sales-store-list')
def sales_store_list(req):
    s = staff_by('staff_id', req.get('staff_id'))
    stores = stores_where(only=s['store_ids']) if s else []
    return {'success': 'COMPLETE', 'resultListStore': [store_item(st) for st in stores]}


def visits():
    return DATA.setdefault('shop_visits', [])


def visit(sv_id):
    return next((v for v in visits() if str(v['sv_id']) == str(sv_id)), None)


def visit_item(v):
    st, s = store_by_id(v['store_id']), staff_by('staff_id', v['staff_id'])
    area = next((a for a in DATA['areas'] if a['area_id'] == st['area_id']), {})
    first, _, last = s['staff_name'].partition(' ')
    return dict(store_item(st), sv_id=v['sv_id'], status=v['status'], sv_date_create=visit_date(v),
                sv_date_approve=v.get('date_approve', ''), sv_date_reject=v.get('date_reject', ''),
                staff_code=s['staff_code'], firstname=first, lastname=last, remark=v.get('remark', ''),
                remark_reject=v.get('remark_reject', ''), area_id=int(st['area_id']), area_name=area.get('area_name', ''))


def visit_list(req, allowed):
    """Visits at the stores posted (within the stores allowed), in the statuses and dates posted."""
    stores, statuses = ids(req.get('store_id')) or [], ids(req.get('sv_status_id'))
    start, end = req.get('dates') or '0000', req.get('datee') or '9999'
    found = [visit_item(v) for v in visits() if v['store_id'] in stores and v['store_id'] in allowed
             and (statuses is None or str(v['status']) in statuses) and start <= visit_date(v)[:10] <= end]
    return {'success': 'COMPLETE', 'resultStore': found}


@route('api/shop-history-visit-list-board')
def board_visits(req):
    return visit_list(req, [st['store_id'] for st in DATA['stores']])


@route('api/shop-visit-history-asm')
def pcm_asm_visits(req):
    return visit_list(req, [st['store_id'] for st in own_area_stores(req)])


@route('api/shop-history-visit-list')
def sales_visits(req):
    reply = visit_list(req, [st['store_id'] for st in DATA['stores']])
    s = staff_by('staff_id', req.get('staff_id'))
    reply['resultStore'] = [v for v in reply['resultStore'] if s and v['staff_code'] == s['staff_code']]
    return reply


@route('api/shop-visit-history-product-list')
def visit_products(req):
    v = visit(req.get('sv_id'))
    if v is None:
        return fail('no such visit')
    reply = {'success': 'COMPLETE', 'sv_id': v['sv_id'], 'sv_status': v['status'], 'sv_remark': v.get('remark', ''),
             'sv_remark_reject': v.get('remark_reject', ''), 'date_create': visit_date(v),
             'date_approve': v.get('date_approve', ''), 'date_reject': v.get('date_reject', ''), 'resultProduct': []}
    for k in ('img_left', 'img_mid', 'img_right') + tuple('img_table%d' % i for i in range(1, 7)):
        reply[k] = v.get('images', {}).get(k, '')
    for line in v.get('products', []):
        prod = next(p for p in DATA['products'] if p['id'] == line['product_id'])
        cat = next((c for c in DATA['product_categories'] if c['category_id'] == prod['category_id']), {})
        colors = {c['id']: c['name'] for c in prod['colors']}
        reply['resultProduct'].append({
            'id': int(prod['id']), 'product_id': int(prod['id']), 'product_name': prod['name'],
            'product_code': prod['code'], 'category_name': cat.get('category_name', ''),
            'count_demo': line.get('count_demo', 0), 'count_apk': line.get('count_apk', 0),
            'resultColor': [{'color_id': int(c['color_id']), 'color_name': colors.get(c['color_id'], ''),
                             'count_normal': c['count_normal'], 'svi_id': int(v['sv_id'])} for c in line.get('colors', [])]})
    return reply


def decide(req, status, **fields):
    v, s = visit(req.get('sv_id')), staff_by('staff_id', req.get('staff_id'))
    if v is None or s is None or s['group_id'] not in ('5', '16', '28', '35'):
        return fail('no such visit, or not an approver')
    if v['status'] != 1:
        return fail('Only a waiting visit can be decided')
    v.update(fields, status=status, decided_by=s['staff_id'])
    return {'success': 'COMPLETE', 'msg': ''}


@route('api/shop-visit-history-approve')
def visit_approve(req):
    return decide(req, 2, date_approve=now())


@route('api/shop-visit-history-reject')
def visit_reject(req):
    if not (req.get('remark') or '').strip() or req.get('remark') == 'null':
        return fail('A reject needs a remark')
    return decide(req, 3, date_reject=now(), remark_reject=req.get('remark'))


@route('api/shop-visit-history-delete')
def visit_delete(req):
    v = visit(req.get('sv_id'))
    if v is None or v['status'] != 1:
        return fail('Only a waiting visit can be deleted')
    visits().remove(v)
    return {'success': 'COMPLETE', 'msg': ''}


# ---------------------------------------------------------------------------------------------------
# Knowledge base: articles of a type for the staff's group; type 0 is every type. enable "Y"
# lists the published articles, "P" the preview ones; type_show 1 the ones the staff read, 2 the unread.

@route('mobile/api-sales-knowledge-base-type')
def knowledge_types(req):
    return [t for t in DATA.get('knowledge_types', []) if t['id'] == 0 or req.get('group_id') in t['groups']]


@route('mobile/api-sales-knowledge')
def knowledge(req):
    group, staff_id, show = req.get('group_id'), str(req.get('staff_id')), req.get('type_show')
    types = {t['id']: t['name'] for t in DATA.get('knowledge_types', [])}
    data = []
    for k in DATA.get('knowledge_base', []):
        read = staff_id in k['read_by']
        if (group in k['groups'] and k['enable'] == req.get('enable')
                and str(req.get('type_id')) in ('0', str(k['type_id']))
                and (show is None or (show == '1') == read)):
            data.append({'id': k['id'], 'title': k['title'], 'img_title': k['img_title'],
                         'knowledge_type': types.get(k['type_id'], ''), 'created_at': k['created_at'],
                         'updated_at': k['updated_at']})
    return {'success': 'COMPLETE' if data else 'FAIL', 'msg': '', 'data': data}
