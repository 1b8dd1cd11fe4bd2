"""The PCM's screens: the PCs' check-ins and leaves
(the attendance records of attendance.py), the location pickers, the PC lists, off dates, shop
check-lists and PC active, the PC follow (skill topics, e-test, role-play, rounds), new-PC training.

A PCM sees the PCs (group 4) of the own area; the pickers narrow them by area, market type ("building
type"), market ("building"), store and store grade. Market types and store grades are in
seed_pcm.json. The data this module adds lives under its own keys (seed_pcm.json documents them).
"""
import csv
import io
from datetime import datetime

from attendance import check_status, listed_on, parse_time, records, sent_at
from server import DATA, next_id, now, route, staff_by, store_by_id, today


def fail(msg):
    return {'success': 'FAIL', 'msg': msg}


def ids(text):
    """A posted id list, "1, 2" or "S,A", as a list; None when nothing was posted."""
    if text is None or not str(text).strip():
        return None
    return [i.strip() for i in str(text).split(',') if i.strip()]


def viewer_of(req):
    return staff_by('staff_id', req.get('staff_id'))


def pcs_of(viewer, area_ids=None):
    """The PCs under a viewer (same area), or of the areas given."""
    return [s for s in DATA['staff'] if s['group_id'] == '4'
            and (s['area_id'] in area_ids if area_ids is not None else viewer and s['area_id'] == viewer['area_id'])]


def market_type_of(market_id):
    return next((t['id'] for t in DATA['market_types'] if market_id in t['market_ids']), '')


def grade_of(store_id):
    return DATA['store_grades'].get(str(store_id), '')


def matches(r, req, store_key='store_id', market_key='market_name_id'):
    """Whether a record passes the posted location filters (each an id list, or absent)."""
    tests = (('area_id', r['area_id']), ('market_type', market_type_of(r['market_id'])),
             ('building_id', market_type_of(r['market_id'])), (market_key, r['market_id']),
             ('store_market', r['market_id']), (store_key, r['store_id']), ('store_grade', grade_of(r['store_id'])))
    return all(ids(req.get(k)) is None or v in ids(req.get(k)) for k, v in tests)


# ---- location pickers -------------------------------------------------------------------------

@route('mobile/api-board-area')
def areas(req):
    v = viewer_of(req)
    if v is None:
        return fail('unknown staff')
    mine = [a for a in DATA['areas'] if v['group_id'] == '8' or a['area_id'] == v['area_id']]
    return {'success': 'COMPLETE', 'list_area': [{'id': a['area_id'], 'name': a['area_name']} for a in mine]}


def markets_in(area_ids):
    return [m for m in DATA['markets'] if area_ids is None or m['area_id'] in area_ids]


@route('mobile/api-pcm-building-type')
def building_types(req):
    v = viewer_of(req)
    if v is None:
        return fail('unknown staff')
    mine = {m['market_id'] for m in markets_in([v['area_id']])}
    return {'success': 'COMPLETE', 'building_type': [{'id': t['id'], 'name': t['name']} for t in DATA['market_types']
                                                      if mine & set(t['market_ids'])]}


@route('mobile/api-pcm-building', 'mobile/api-pcm-building-leave')
def buildings(req):
    v = viewer_of(req)
    if v is None:
        return fail('unknown staff')
    kinds = ids(req.get('building_type'))
    found = [m for m in markets_in(ids(req.get('area_id')) or [v['area_id']])
             if kinds is None or market_type_of(m['market_id']) in kinds]
    return {'success': 'COMPLETE', 'building': [{'id': m['market_id'], 'name': m['market_name']} for m in found]}


@route('mobile/api-pcm-store')
def stores(req):
    v = viewer_of(req)
    if v is None:
        return fail('unknown staff')
    markets, grades = ids(req.get('store_market')), ids(req.get('store_grade'))
    found = [s for s in DATA['stores'] if s['area_id'] == v['area_id']
             and (markets is None or s['market_id'] in markets)
             and (grades is None or grade_of(s['store_id']) in grades)]
    return {'success': 'COMPLETE', 'store_list': [{'id': s['store_id'], 'name': s['store_name']} for s in found]}


# ---- the PCs' check-ins and leaves --------------------------------------------------------------

def pc_records(req, area_key=None):
    """The attendance records of the PCs the request is about: the viewer's, or the posted areas'."""
    if area_key:
        pcs = pcs_of(None, ids(req.get(area_key)) or [])
    else:
        v = viewer_of(req)
        if v is None:
            return None, None
        pcs = pcs_of(v)
    mine = {s['staff_id'] for s in pcs}
    return [r for r in records() if r['staff_id'] in mine], pcs


def action_rows(recs, day, action):
    """Check-in "1", check-out "2" (the check-in's record as a row of its own), lunch "3", break "4"."""
    if action == '2':
        return [dict(r, action_id='2') for r in recs if r['mode_code'] == 'CHECKIN' and r['action_id'] == '1'
                and r['check_out'][:10] == day]
    return [r for r in recs if r['mode_code'] == 'CHECKIN' and r['action_id'] == (action or '1')
            and r['date_check'][:10] == day]


def pc_list(rows, pcs):
    status = [r['status'] for r in rows]
    rows = [dict(r, fcm_token=(staff_by('staff_id', r['staff_id']) or r).get('fcm_token', '')) for r in rows]
    return {'success': 'COMPLETE' if rows else 'FAIL', 'count_all_pc': str(len(pcs)), 'list_total': str(len(rows)),
            'count_wait': str(status.count('W')), 'count_approve': str(status.count('Y')),
            'count_reject': str(status.count('N')),
            'pc_list': sorted(rows, key=lambda r: r['check_out'] if r['action_id'] == '2' else sent_at(r),
                              reverse=True)}


@route('mobile/api-all-pc-checkin', 'mobile/api-all-pc-area', 'mobile/api-all-pc-market-type',
       'mobile/api-all-pc-market-name', 'mobile/api-pcm-load')
def pc_check_ins(req):
    recs, pcs = pc_records(req)
    if recs is None:
        return fail('unknown staff')
    # status filter (the lunch approval list): "" all, "O" waiting, "Y" / "N" decided
    rows = [r for r in action_rows(recs, req.get('date_check') or today(), req.get('action_id'))
            if matches(r, req) and req.get('status') in (None, '', r['status'], 'O' if r['status'] == 'W' else None)]
    return pc_list(rows, pcs)


@route('mobile/api-all-pc-action-current')
def pc_current(req):
    """Each PC's latest action of the day."""
    recs, pcs = pc_records(req)
    if recs is None:
        return fail('unknown staff')
    day, latest = req.get('date_check') or today(), {}
    for action in ('1', '3', '4', '2'):
        for r in action_rows(recs, day, action):
            when = r['check_out'] if action == '2' else r['date_check']
            if matches(r, req) and when >= latest.get(r['staff_id'], ('', None))[0]:
                latest[r['staff_id']] = (when, r)
    return pc_list([r for _, r in latest.values()], pcs)


@route('mobile/api-all-pc-all-leave', 'mobile/api-all-pc-all-leave-building', 'mobile/api-all-pc-leave-action',
       'mobile/api-all-pc-leave-building-action', 'mobile/api-board-pc-leave-list-area')
def pc_leaves(req):
    recs, pcs = pc_records(req, 'area_id' if req.path.endswith('list-area') else None)
    if recs is None:
        return fail('unknown staff')
    day = req.get('date_check') or today()
    rows = [r for r in recs if r['mode_code'] == 'LEAVE' and listed_on(r, day)
            and matches(r, req) and (not req.get('action_id') or r['action_id'] == req.get('action_id'))]
    return pc_list(rows, pcs)


@route('mobile/api-pcm-load-todate')
def pc_waiting(req):
    recs, pcs = pc_records(req)
    if recs is None:
        return fail('unknown staff')
    day = req.get('date_check') or today()
    rows = [r for r in recs if r['status'] == 'W' and listed_on(r, day)
            and (r['mode_code'] == 'LEAVE' or (r['mode_code'] == 'CHECKIN' and r['action_id'] == '1'))]
    out = pc_list(rows, pcs)
    return {'success': out['success'], 'approve_wait': str(len(rows)), 'pc_list': out['pc_list']}


# ---- PC lists, off dates ------------------------------------------------------------------------

def days_since(when):
    start = parse_time((when or '')[:10])
    return (datetime.now() - start).days if start else 0


def follow_due(pc):
    """A new PC (pc_level "0") must pass the PC follow within 45 days of joining."""
    return pc.get('pc_level', 'trainee') == '0' and days_since(pc['created_at']) > 45


def pc_row(pc):
    store = store_by_id((pc.get('store_ids') or [''])[0]) or {}
    rounds = [f for f in DATA['pc_follows'] if f['staff_id'] == pc['staff_id']]
    return {'staff_id': pc['staff_id'], 'staff_code': pc['staff_code'], 'staff_name': pc['staff_name'],
            'store_id': store.get('store_id', ''), 'store_name': store.get('store_name', ''),
            'market_name': pc.get('market_name', ''), 'area_name': pc.get('area_name', ''),
            'level_status': pc.get('pc_level', 'trainee'),
            'result_status': {'Y': 'PASS', 'N': 'NOT PASS'}[rounds[-1]['status']] if rounds else '-',
            'expire_status': 'Y' if follow_due(pc) else 'N', 'date_diff': str(days_since(pc['created_at']))}


@route('mobile/api-list-pc', 'mobile/api-list-pc-level', 'api/list-pc-follow')
def pc_lists(req):
    """The PCs under the PCM; the follow list (show_all 0) only those still to pass the new-PC follow."""
    v = viewer_of(req)
    if v is None:
        return fail('unknown staff')
    pcs = [p for p in pcs_of(v) if req.get('show_all') in (None, '1') or p.get('pc_level', 'trainee') == '0']
    return {'success': 'COMPLETE', 'pc_list': [pc_row(p) for p in pcs]}


@route('mobile/api-pcm-check-status')
def pcm_check_status(req):
    """attendance.py's status, with the lock of a PCM (17, 36) whose new PC is past its follow date."""
    reply = check_status(req)
    v = viewer_of(req)
    if v and reply.get('success') == 'COMPLETE' and any(follow_due(p) for p in pcs_of(v)):
        reply['follow_lock'] = '1'
    return reply


@route('mobile/api-send-resingnation')
def send_resignation(req):
    pc = viewer_of(req)
    if pc is None or len(req.get('off_date') or '') < 10:
        return fail('unknown staff or no off date')
    DATA['resignations'].append({
        'id': str(next_id('resignation')), 'staff_id': pc['staff_id'], 'staff_code': pc['staff_code'],
        'staff_name': pc['staff_name'], 'off_date': req.get('off_date')[:10], 'remark': req.get('remark') or '',
        'status': 'W', 'reject_remark': '', 'created_at': now(), 'created_by': pc['staff_id'], 'ip': '',
        'approve_by': '', 'approve_by_id': '', 'date_approve': ''})
    return {'success': 'COMPLETE', 'msg': ''}


@route('mobile/api-approve-resingnation-list')
def resignations(req):
    """The off dates of the PCM's PCs in the month of `date` (yyyy-M-d), of a status ("" all)."""
    v = viewer_of(req)
    day = parse_time('-'.join(p.zfill(2) for p in (req.get('date') or today())[:10].split('-')))
    if v is None or day is None:
        return fail('unknown staff or date')
    mine = {p['staff_id'] for p in pcs_of(v)}
    rows = [r for r in DATA['resignations'] if r['staff_id'] in mine and r['off_date'][:7] == day.strftime('%Y-%m')
            and req.get('status') in (None, '', r['status'])]
    return {'success': 'COMPLETE', 'data': rows}


# ---- shop check-lists and PC active -------------------------------------------------------------
# DATA['checks']: one record per check-list a PCM sends about a PC: id, pcm_id, pc_id, topic_id (the
# spinner topic; 0 = PC active), list_id, topic (list name), answer (JSON as sent), score (2 = at
# least 80% of the points, 1 = at least 50%, else 0), status ("Y" score 2, else "N"), solve ("Y" when
# it passes after the PC's last check of that list failed), grade (PC active: A/B/C by score),
# filepic, created_at.

def month(text=None):
    day = parse_time('-'.join(p.zfill(2) for p in (text or today())[:10].split('-')))
    return (day or datetime.now()).strftime('%Y-%m')


def checks_of(pc_id, topic_id=None, in_month=None):
    return [c for c in DATA['checks'] if c['pc_id'] == str(pc_id)
            and (topic_id is None or c['topic_id'] == str(topic_id))
            and (in_month is None or c['created_at'][:7] == in_month)]


def active_grade(pc_id, in_month=None):
    done = checks_of(pc_id, 0, in_month or month())
    return done[-1]['grade'] if done else ''


def check_row(pc, topic_id=None):
    store = store_by_id((pc.get('store_ids') or [''])[0]) or {}
    return {'staff_id': int(pc['staff_id']), 'staff_code': pc['staff_code'], 'staff_name': pc['staff_name'],
            'store_id': store.get('store_id', ''), 'store_name': store.get('store_name', ''),
            'market_name': pc.get('market_name', ''), 'area_name': pc.get('area_name', ''),
            'grade': active_grade(pc['staff_id']), 'pc_active_id': '',
            'check_list': [{k: c[k] for k in ('status', 'solve', 'created_at', 'topic', 'filepic')}
                           for c in checks_of(pc['staff_id'], topic_id, month())] if topic_id is not None else []}


def pc_check_list(pcs, topic_id=None):
    return {'success': 'COMPLETE', 'pc_list': [check_row(p, topic_id) for p in pcs]}


@route('api/get-topic-spinner')
def topic_spinner(req):
    return [{'id': t['id'], 'name': t['name']} for t in DATA['check_list_topics']]


@route('api/check-list-topic')
def check_lists(req):
    """The check-lists of a topic; of every topic when none is posted (the PC lists of the older
    check-list screens)."""
    topic = req.get('topic_id')
    return [c for c in DATA['check_lists'] if topic is None or str(c['topic_id']) == str(topic)]


@route('api/pc-active-questions')
def pc_active_questions(req):
    return dict(DATA['pc_active_questions'], success='COMPLETE', msg='', id=0)


def score_of(answer):
    """Points of the answered questions (choice "100", "50" or "0") against the most they could give."""
    import json
    chosen = [int(q['choice']) for q in json.loads(answer or '[]') if q.get('type') and q.get('choice') is not None]
    return sum(chosen) / (100.0 * len(chosen)) if chosen else 0.0


@route('api/send-check-list', 'api/pc-active-send')
def send_check(req):
    pcm, pc = staff_by('staff_id', req.get('pcm_id')), staff_by('staff_id', req.get('pc_id'))
    if pcm is None or pc is None:
        return fail('unknown PCM or PC')
    list_id = str(req.get('topic_id') or '0')
    checked = next((c for c in DATA['check_lists'] if str(c['id']) == list_id), None)
    if list_id != '0' and checked is None:
        return fail('no such check-list')
    ratio = score_of(req.get('answer'))
    score = 2 if ratio >= 0.8 else 1 if ratio >= 0.5 else 0
    earlier = [c for c in DATA['checks'] if c['pc_id'] == pc['staff_id'] and c['list_id'] == list_id]
    rec = {'id': str(next_id('check')), 'pcm_id': pcm['staff_id'], 'pc_id': pc['staff_id'],
           'topic_id': str(checked['topic_id']) if checked else '0', 'list_id': list_id,
           'topic': checked['name'] if checked else 'PC Active', 'answer': req.get('answer') or '[]',
           'score': score, 'status': 'Y' if score == 2 else 'N',
           'solve': 'Y' if score == 2 and earlier and earlier[-1]['status'] == 'N' else 'N',
           'grade': 'ABC'[2 - score] if list_id == '0' else '',
           'filepic': req.save_file('filepic', 'images/check_list/' + today()) or '', 'created_at': now()}
    DATA['checks'].append(rec)
    result = 'PASS' if rec['status'] == 'Y' else 'NOT PASS'
    if list_id == '0':
        result = 'PC Active grade ' + rec['grade']
    return {'success': 'COMPLETE', 'msg': '%s: %s (%d%%)' % (pc['staff_name'], result, round(ratio * 100)),
            'params': {'area': req.get('params[area]') or '', 'grade': req.get('params[grade]') or '',
                       'status': req.get('params[status]') or ''}}


@route('api/check-list-history')
def check_history(req):
    """The PCM's PCs with their checks of the topic this month, narrowed by the PC active grade,
    the area name and the status (W: not checked yet this month, Y/N: the last check passed or not)."""
    v = viewer_of(req)
    if v is None:
        return fail('unknown staff')
    topic, want = req.get('topic_id') or '0', {k: req.get('params[%s]' % k) for k in ('grade', 'area', 'status')}

    def status(p):
        done = checks_of(p['staff_id'], topic, month())
        return done[-1]['status'] if done else 'W'
    pcs = [p for p in pcs_of(v) if (not want['grade'] or active_grade(p['staff_id']) == want['grade'])
           and (not want['area'] or p['area_name'] == want['area'])
           and (not want['status'] or status(p) == want['status'])]
    return pc_check_list(pcs, topic)


@route('api/pcm-pc-list')
def pcm_pc_list(req):
    v = viewer_of(req)
    if v is None:
        return fail('unknown staff')
    area, market, store = ids(req.get('area_id')), ids(req.get('market_name_id')), ids(req.get('store_id'))
    pcs = [p for p in pcs_of(v) if (area is None or p['area_id'] in area)
           and (market is None or p['market_id'] in market)
           and (store is None or set(store) & set(p.get('store_ids', [])))]
    return pc_check_list(pcs, 1)


@route('api/pc-active-list', 'api/pc-active-list-pc-index')
def pc_active_list(req):
    """A PCM's PCs; a BM's (30): the PCs of the BM's stores."""
    v = viewer_of(req)
    if v is None:
        return fail('unknown staff')
    pcs = pcs_of(v) if v['group_id'] != '30' else [
        p for p in DATA['staff'] if p['group_id'] == '4' and set(p.get('store_ids', [])) & set(v.get('store_ids', []))]
    return pc_check_list(pcs, 0)


def report_counts(people, topic, in_month):
    """Per area and in all: how many people the last check of the month scored 2, 1 or 0 (PC active:
    graded A, B or C)."""
    rows, total = [], {'cnt_two': 0, 'cnt_one': 0, 'cnt_zero': 0}
    for area in sorted({p['area_name'] for p in people}):
        mine = [p for p in people if p['area_name'] == area]
        last = [checks_of(p['staff_id'], topic, in_month)[-1:] for p in mine]
        scores = [c[0]['score'] for c in last if c]
        row = {'area': area, 'cnt': len(mine), 'cnt_two': scores.count(2), 'cnt_one': scores.count(1),
               'cnt_zero': scores.count(0)}
        row.update(cnt_a=row['cnt_two'], cnt_b=row['cnt_one'], cnt_c=row['cnt_zero'])
        for k in total:
            total[k] += row[k]
        rows.append(row)
    return rows, total


@route('api/check-list-history-report', 'api/pc-active-report')
def check_report(req):
    v = viewer_of(req)
    if v is None:
        return fail('unknown staff')
    topic, in_month = req.get('topic_id') or '0', month(req.get('date'))
    areas, groups = ids(req.get('area_id')), ids(req.get('group_id'))
    scope = [s for s in DATA['staff'] if (s['area_id'] in areas if areas else s['area_id'] == v['area_id'])
             and (groups is None or s['group_id'] in groups)]
    pcs, sales = [s for s in scope if s['group_id'] == '4'], [s for s in scope if s['group_id'] in ('9', '14')]
    area, total = report_counts(pcs, topic, in_month)
    areasa, totalsa = report_counts(sales, topic, in_month)
    out = {'success': 'COMPLETE', 'topic_id': topic, 'area': area, 'areasa': areasa}
    out.update(total)
    out.update({k.replace('cnt_', 'cntsa_'): n for k, n in totalsa.items()})
    return out


@route('api/check-list-report-download', download=True)
def check_report_download(req):
    """Every check-list sent, one row each (the PC, the PC's first store, the list, month, score), as a
    CSV that a spreadsheet opens (the BOM tells Excel it is UTF-8)."""
    out = io.StringIO()
    rows = csv.writer(out)
    rows.writerow(['staff_code', 'staff_name', 'store_name', 'topic', 'month', 'score'])
    for c in DATA['checks']:
        pc = staff_by('staff_id', c['pc_id']) or {}
        store = store_by_id((pc.get('store_ids') or [''])[0]) or {}
        rows.writerow([pc.get('staff_code', ''), pc.get('staff_name', ''), store.get('store_name', ''),
                       c['topic'], c['created_at'][:7], c['score']])
    return 'check-list-report.csv', 'text/csv; charset=utf-8', out.getvalue().encode('utf-8-sig')


# ---- PC follow: skill topics, e-test, role-play, rounds -----------------------------------------
# DATA['pc_follows']: one record per round a PCM sends about a PC: id, staff_id (the PC), pcm_id,
# created_by (the PCM's name), created_at, file_pic, status ("Y" when every topic passed), topics:
# [{topic_id, topic, status, question: [{questions, answer}]}]. A round that passes lifts a new PC
# (pc_level "0") to the level "trainee" (the levels: "0", "trainee", "senior", "advance", "master").

def skill_topic(topic_id):
    for t in sum(DATA['skill_topics'].values(), []):
        for item in [t] + (t.get('childs') or []):
            if str(item['id']) == str(topic_id):
                return item
    return None


def marked(data):
    """A topic's answers as kept on the device: the e-test's list of QuizTestModel texts
    ("QuizTestModel{question_id = '1',question = '...',answer = '[...]',choice = 'Y',...}", choice "Y"
    when the answer picked is the correct one), the role-play's JSON list ({questions, choice "Y"/"N",
    parent_id 0 for a heading}). Returns ([{questions, answer "Y"/"N"}], passed)."""
    import json
    import re
    try:
        rows = [{'questions': q.get('questions', ''), 'answer': 'Y' if q.get('choice') == 'Y' else 'N'}
                for q in json.loads(data) if q.get('parent_id')]
    except ValueError:
        field = lambda quiz, name: (re.search(r"(?:^|,)%s = '(.*?)'(?:,\w+ = |$)" % name, quiz) or [None, ''])[1]
        rows = [{'questions': field(q, 'question'), 'answer': 'Y' if field(q, 'choice') == 'Y' else 'N'}
                for q in re.findall(r"QuizTestModel\{(.*?)\}(?=, QuizTestModel|\]$|$)", data or '')]
    return rows, bool(rows) and all(r['answer'] == 'Y' for r in rows)


@route('api/sales-skill-topic')
def skill_topics(req):
    return {'success': 'COMPLETE', 'topic': DATA['skill_topics'].get(str(req.get('type_level')), [])}


@route('api/sales-skill-question-etest')
def skill_etest(req):
    return DATA['skill_etest'].get(str(req.get('topic_id')), [])


@route('api/sales-skill-question-roleplay')
def skill_roleplay(req):
    return {'success': 'COMPLETE', 'data': DATA['skill_roleplay'].get(str(req.get('topic_id')), [])}


@route('api/sales-skill-status')
def skill_status(req):
    done = [(f, t) for f in DATA['pc_follows'] if f['staff_id'] == str(req.get('staff_id'))
            for t in f['topics'] if t['topic_id'] == str(req.get('topic_id'))]
    return {'success': 'COMPLETE', 'data': [{'status': t['status'], 'created_at': f['created_at']} for f, t in done]}


@route('api/sales-skill-send')
def skill_send(req):
    import json
    pc, pcm = staff_by('staff_id', req.get('staff_id')), staff_by('staff_id', req.get('pcm_id'))
    try:
        sent = json.loads(req.get('data') or '')
    except ValueError:
        sent = None
    if pc is None or pcm is None or not sent:
        return fail('unknown PC or PCM, or no answers')
    topics = []
    for t in sent:
        rows, passed = marked(t.get('data') or '')
        topics.append({'topic_id': str(t.get('topic_id')),
                       'topic': (skill_topic(t.get('topic_id')) or {}).get('name', ''),
                       'status': 'Y' if passed else 'N', 'question': rows})
    status = 'Y' if all(t['status'] == 'Y' for t in topics) else 'N'
    DATA['pc_follows'].append({'id': str(next_id('pc_follow')), 'staff_id': pc['staff_id'], 'pcm_id': pcm['staff_id'],
                               'created_by': pcm['staff_name'], 'created_at': now(), 'status': status, 'topics': topics,
                               'file_pic': req.save_file('filepic', 'images/pc_follow/' + today()) or ''})
    if status == 'Y' and pc.get('pc_level') == '0':
        pc['pc_level'] = 'trainee'
    return {'success': 'COMPLETE', 'msg': '%s: %s' % (pc['staff_name'], 'PASS' if status == 'Y' else 'NOT PASS')}


@route('api/list-pc-follow-history')
def follow_history(req):
    rounds = [f for f in DATA['pc_follows'] if f['staff_id'] == str(req.get('staff_id'))]
    return {'success': 'COMPLETE', 'data': [{k: f[k] for k in ('id', 'status', 'created_at', 'created_by', 'file_pic')}
                                            for f in reversed(rounds)]}


@route('api/list-pc-follow-result')
def follow_result(req):
    done = next((f for f in DATA['pc_follows'] if f['id'] == str(req.get('id'))), None)
    return [{'topic': t['topic'], 'question': t['question']} for t in done['topics']] if done else []


# ---- new-PC training registration ---------------------------------------------------------------
# A PCM registers a new PC: the form's lists (seed_pcm.json: training_provinces, sso_hospitals,
# prefixes, marital_statuses; each list starts with a "- select -" row the screen treats as no
# choice), then the save, which adds the PC to DATA['staff'] (group 4, in training, pc_level "0",
# no login yet) and to DATA['new_pcs'] (the history: staff_code, staff_name, area_name, created_at,
# created_by (the PCM's name), created_by_id, filepic).

def placeholder(id_key, name_key, what, rows):
    return [{id_key: '0', name_key: '- Select %s -' % what}] + rows


@route('mobile/api-training-form-data')
def training_form(req):
    return {'success': 'COMPLETE',
            'area_list': placeholder('area_id', 'area_name', 'area', [dict(a) for a in DATA['areas']]),
            'province_list': placeholder('province_id', 'province_name', 'province', [
                {'province_id': p['province_id'], 'province_name': p['province_name']}
                for p in DATA['training_provinces']]),
            'prefix_list': placeholder('prefix_id', 'prefix_name', 'prefix', DATA['prefixes']),
            'marital_status': placeholder('marital_status_id', 'marital_status_name', 'status',
                                          DATA['marital_statuses'])}


@route('mobile/api-pc-training-province-list')
def training_provinces(req):
    return placeholder('province_id', 'province_name', 'province', [
        {'province_id': p['province_id'], 'province_name': p['province_name']}
        for p in DATA['training_provinces'] if p['area_id'] == str(req.get('area_id'))])


@route('mobile/api-pc-training-sso-hospital')
def sso_hospitals(req):
    return placeholder('hospital_id', 'hospital_name', 'hospital', [
        {'hospital_id': h['hospital_id'], 'hospital_name': h['hospital_name']}
        for h in DATA['sso_hospitals'] if h['province_id'] == str(req.get('province_id'))])


@route('mobile/api-pc-training-save-staff')
def training_save(req):
    form = lambda k: (req.get('params[%s]' % k) or '').strip()
    pcm = staff_by('staff_id', form('created_by'))
    province = next((p for p in DATA['training_provinces'] if p['province_id'] == form('regional_market')), None)
    if pcm is None or province is None or not form('firstname') or len(form('public_id')) != 13:
        return fail('unknown PCM or province, or no name or ID card number')
    if staff_by('public_id', form('public_id')):
        return fail('this ID card number is registered already')
    area = next(a for a in DATA['areas'] if a['area_id'] == province['area_id'])
    n = next_id('new_pc')
    name = '%s %s' % (form('firstname'), form('lastname'))
    DATA['staff'].append({
        'staff_id': str(900 + n), 'staff_code': 'N%04d' % n, 'username': '', 'password': None, 'staff_name': name,
        'staff_name_en': '%s %s' % (form('firstname_en'), form('lastname_en')), 'email': form('email'),
        'phone_number': form('phone_number'), 'group_id': '4', 'staff_level': '1',
        'created_at': form('joined_at') or today(),
        'public_id': form('public_id'), 'area_id': area['area_id'], 'area_name': area['area_name'], 'market_id': '',
        'market_name': '', 'rm_id': pcm.get('rm_id', ''), 'dob': form('dob'), 'training': 'Y', 'pc_level': '0',
        'is_update_bod': 1, 'iscountBrandshop': 0, 'fcm_token': '', 'store_ids': [],
        'sso_hospitals': [form('sso_hospital_%d' % i) for i in (1, 2, 3)]})
    when = now()
    DATA['new_pcs'].append({'staff_code': 'N%04d' % n, 'staff_name': name, 'area_name': area['area_name'],
                            'created_at': when, 'created_by': pcm['staff_name'], 'created_by_id': pcm['staff_id'],
                            'filepic': req.save_file('pic', 'images/oppo_pc_first_training/%s/%s/%s' % (
                                when[:4], when[:7], when[:10])) or ''})
    return {'success': 'COMPLETE', 'msg': '', 'list_history': []}


@route('mobile/api-training-history')
def training_history(req):
    """The new PCs the PCM registered on the day, newest first."""
    rows = [r for r in reversed(DATA['new_pcs']) if r['created_by_id'] == str(req.get('staff_id'))
            and r['created_at'][:10] == (req.get('date') or today())]
    return {'success': 'COMPLETE' if rows else 'FAIL', 'list_history': rows}


# ---- the older skill e-test and role-play (QuestionActivity, RolePlayActivity) -------------------
# The skill (skill_choice_id) is a PC follow topic: its e-test and role-play questions are those of
# skill_etest / skill_roleplay. Each result sent is kept in DATA['skill_tests']: staff_id, pcm_id,
# skill_choice_id, type_level, kind ("etest" / "roleplay"), answers (as sent), status ("Y" when every
# answer is right / every point was seen), created_at.

@route('mobile/api-quiz-test')
def quiz_test(req):
    return DATA['skill_etest'].get(str(req.get('skill_choice_id')), [])


@route('mobile/api-roleplay-test')
def roleplay_test(req):
    return [{'question_id': str(q['question_id']), 'question': q['questions']}
            for q in DATA['skill_roleplay'].get(str(req.get('skill_choice_id')), []) if q['parent_id']]


def keep_test(req, kind, answers, passed):
    if staff_by('staff_id', req.get('staff_id')) is None or not answers:
        return {'success': 'FAIL', 'msg': 'unknown staff or no answers'}
    DATA['skill_tests'].append({'staff_id': str(req.get('staff_id')), 'pcm_id': req.get('pcm_id') or '',
                                'skill_choice_id': str(req.get('skill_choice_id')),
                                'type_level': req.get('type_level') or '', 'kind': kind, 'answers': answers,
                                'status': 'Y' if passed else 'N', 'created_at': now()})
    return {'success': 'COMPLETE', 'status_test': 'Y' if passed else 'N'}


@route('mobile/api-send-answer')
def send_answer(req):
    import json
    try:
        answers = json.loads(req.get('answer_choice') or '[]')
    except ValueError:
        answers = []
    right = {a['answer_id'] for q in DATA['skill_etest'].get(str(req.get('skill_choice_id')), [])
             for a in q['answer'] if a['correct'] == '1'}
    return keep_test(req, 'etest', answers, all(str(a.get('answer_id')) in right for a in answers))


@route('mobile/api-send-roleplay')
def send_roleplay(req):
    seen = {k[len('answer_choice['):-1]: v for k, v in req.form.items() if k.startswith('answer_choice[')}
    return keep_test(req, 'roleplay', seen, all(v == '1' for v in seen.values()))


@route('mobile/api-pc-status-test')
def status_test(req):
    """The last e-test and role-play results of a PC in a skill ("" when not taken)."""
    done = [t for t in DATA['skill_tests'] if t['staff_id'] == str(req.get('staff_id'))
            and t['skill_choice_id'] == str(req.get('skill_choice_id'))]
    last = lambda kind: next((t['status'] for t in reversed(done) if t['kind'] == kind), '')
    return {'success': 'COMPLETE', 'status_test': last('etest'), 'status_role_play': last('roleplay')}
