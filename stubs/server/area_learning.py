"""Notifications, push inbox, product and news info, e-learning, e-tests and their reports,
birthdays (seed_learning.json documents the seeded keys).

E-learning: a lesson with learning_enable "1" is locked until the staff types its code (the trainer's
code, or the code handed out when the lesson before it in the group was read through); "1" and "2"
lessons count as read once the app reports the reading time (sale-learning-create), which also hands
out the next lesson's code. E-tests are monthly: each question head is open for the current month
(date "yyyy-MM"); a sent answer sheet is scored, its wrong answers can be answered again while the
month runs, and the reports count who took it and who passed (score >= pass_percent) per area.
Kept: DATA['article_views'], DATA['learning_codes'], DATA['learning_done'], DATA['learning_stats'],
DATA['etest_results'].
"""
import calendar
import json
import random
import string

from attendance import POSITIONS
from server import DATA, next_id, now, route, staff_by, today

PCM_GROUPS = ('17', '25', '36')


def fail(msg, **more):
    return dict({'success': 'FAIL', 'msg': msg, 'message': msg}, **more)


def staff_of(req):
    return staff_by('staff_id', req.get('staff_id'))


def kept(key):
    return DATA.setdefault(key, [])


def ids(text):
    """A posted id list ("4, 17") as a list; None when nothing was posted."""
    if text is None or not str(text).strip() or str(text) == 'null':
        return None
    return [i.strip() for i in str(text).split(',') if i.strip()]


# ---- 11. notifications, push inbox, product info, news -------------------------------------------

@route('index/mobile-notification-json')
def notifications(req):
    s = staff_of(req)
    if s is None:
        return []
    mine = [n for n in DATA['notifications'] if not n['group_ids'] or s['group_id'] in n['group_ids']]
    return [{'title': n['title'], 'content': n['content'], 'created_at': n['created_at']}
            for n in sorted(mine, key=lambda n: n['created_at'], reverse=True)]


@route('trainer/list-push-notification-json')
def push_messages(req):
    msgs = sorted(DATA['push_messages'], key=lambda m: m['created_at'], reverse=True)
    return {'success': 'COMPLETE' if msgs else 'NO_DATA', 'push_msg': msgs}


@route('trainer/list-news-info-json')
def news(req):
    preview = req.get('display') == 'P'
    items = [n for n in DATA['news_info'] if (n['display'] == 'P') == preview
             and (not req.get('type') or n['type'] == req.get('type'))]
    items.sort(key=lambda n: n['updated_at'] or n['created_at'], reverse=True)
    return {'success': 'COMPLETE' if items else 'NO_DATA', 'product_Info': items}


@route('mobile/api-count-view-article')
def count_view(req):
    if not req.get('article_id'):
        return fail('missing article')
    kept('article_views').append({'article_id': req.get('article_id'), 'mode_code': req.get('mode_code'),
                                  'created_at': now()})
    return {'success': 'COMPLETE'}


@route('mobile/api-count-view-visitor')
def visitors(req):
    n = sum(1 for v in kept('article_views')
            if v['article_id'] == req.get('article_id') and v['mode_code'] == req.get('mode_code'))
    return {'success': 'COMPLETE', 'visitor': str(n)}


def sub_menu(row, topic_id, content=''):
    return {'id': row['id'], 'name': row['name'], 'topic_id': topic_id, 'content': content,
            'img_head': row.get('img_head', ''), 'created_at': row['created_at']}


@route('api/info/product-info-topic')
def product_topics(req):
    return [sub_menu(t, t['id']) for t in DATA['product_info_topics']]


@route('api/info/product-info-title')
def product_titles(req):
    return [sub_menu(t, t['topic_id']) for t in DATA['product_info_titles'] if str(t['topic_id']) == req.get('topic_id')]


@route('api/info/product-info-content')
def product_contents(req):
    title = next((t for t in DATA['product_info_titles'] if str(t['id']) == req.get('title_id')), None)
    if title is None:
        return []
    return [sub_menu(c, title['topic_id'], c['content']) for c in DATA['product_info_contents']
            if c['title_id'] == title['id']]


# ---- 13. e-learning ------------------------------------------------------------------------------

def lesson(knowledge_id):
    return next((k for k in DATA['learning_items'] if str(k['id']) == str(knowledge_id)), None)


def code_of(staff_id, knowledge_id):
    return next((c for c in reversed(kept('learning_codes'))
                 if c['staff_id'] == staff_id and c['knowledge_id'] == str(knowledge_id)), None)


def done_of(staff_id, knowledge_id):
    return next((d for d in kept('learning_done')
                 if d['staff_id'] == staff_id and d['knowledge_id'] == str(knowledge_id)), None)


@route('api/sale-learning-main-type')
def learning_types(req):
    return {'success': 'COMPLETE', 'result_learning_main_type': DATA['learning_types']}


@route('api/sale-learning-group')
def learning_groups(req):
    groups = [{'id': g['id'], 'name': g['name']} for g in DATA['learning_groups']
              if g['learning_type'] == req.get('learning_type')]
    return {'success': 'COMPLETE', 'result_learning_group': groups}


@route('api/sale-learning-list')
def learning_list(req):
    s = staff_of(req)
    group = next((g for g in DATA['learning_groups'] if g['id'] == req.get('group_id')), None)
    if s is None or group is None:
        return fail('unknown staff or group')
    type_name = next(t['name'] for t in DATA['learning_types'] if t['id'] == group['learning_type'])
    rows = []
    for k in sorted((k for k in DATA['learning_items'] if k['learning_group'] == group['id']), key=lambda k: k['order_by']):
        lc, old = code_of(s['staff_id'], k['id']), done_of(s['staff_id'], k['id'])
        rows.append({'id': k['id'], 'title': k['title'], 'detail': k['detail'], 'img_title': k['img_title'],
                     'learning_enable': k['learning_enable'], 'learning_second_enable': k['learning_second_enable'],
                     'learning_group': k['learning_group'], 'order_by': k['order_by'], 'lg_name': group['name'],
                     'lt_name': type_name, 'created_at': k['created_at'], 'updated_at': k['updated_at'],
                     'lc_id': lc and lc['lc_id'], 'code_gen': lc and lc['code_gen'], 'lc_status': lc and lc['status'],
                     'lc_old_id': old and old['id'], 'lc_old_date_create': old and old['created_at']})
    return {'success': 'COMPLETE', 'result_learning_list': rows}


@route('api/sale-learning-check')
def learning_check(req):
    s, k = staff_of(req), lesson(req.get('knowledge_id'))
    code = (req.get('code_gen') or '').strip()
    if s is None or k is None:
        return fail('unknown staff or lesson')
    if not code:
        return fail('Please enter the code')
    lc = code_of(s['staff_id'], k['id'])
    if code.upper() not in [c.upper() for c in (k['code'], lc and lc['code_gen']) if c]:
        return fail('Wrong code')
    if lc is None:
        lc = {'lc_id': str(next_id('learning_code')), 'staff_id': s['staff_id'], 'knowledge_id': str(k['id']),
              'code_gen': code.upper(), 'created_at': now()}
        kept('learning_codes').append(lc)
    lc['status'] = '1'
    return {'success': 'COMPLETE', 'message': 'Unlocked: ' + k['title']}


@route('api/sale-learning-create')
def learning_create(req):
    s, k = staff_of(req), lesson(req.get('knowledge_id_old'))
    if s is None or k is None:
        return fail('unknown staff or lesson')
    if done_of(s['staff_id'], k['id']) is None:
        kept('learning_done').append({'id': str(next_id('learning_done')), 'staff_id': s['staff_id'],
                                      'knowledge_id': str(k['id']), 'created_at': now()})
    later = sorted((n for n in DATA['learning_items'] if n['learning_group'] == k['learning_group']
                    and n['order_by'] > k['order_by']), key=lambda n: n['order_by'])
    nxt = later[0] if later else None
    if nxt is None or nxt['learning_enable'] != '1':
        return {'success': 'COMPLETE', 'message': 'Lesson complete: ' + k['title']}
    lc = code_of(s['staff_id'], nxt['id'])
    if lc is None:
        lc = {'lc_id': str(next_id('learning_code')), 'staff_id': s['staff_id'], 'knowledge_id': str(nxt['id']),
              'code_gen': ''.join(random.choice(string.ascii_uppercase + string.digits) for _ in range(6)),
              'status': '0', 'created_at': now()}
        kept('learning_codes').append(lc)
    return {'success': 'COMPLETE', 'message': 'Lesson complete. Code for %s: %s' % (nxt['title'], lc['code_gen'])}


@route('mobile/api-add-statistic')
def add_statistic(req):
    if lesson(req.get('id')) is None:
        return fail('unknown lesson')
    kept('learning_stats').append({'knowledge_id': req.get('id'), 'staff_id': req.get('staff_id'),
                                   'timer': req.get('timer') or '', 'created_at': now()})
    return {'success': 'COMPLETE'}


@route('mobile/api-get-statistic')
def get_statistic(req):
    readers = {r['staff_id'] for r in kept('learning_stats') if r['knowledge_id'] == req.get('id')}
    return {'success': 'COMPLETE', 'visitor': str(len(readers))}


# ---- 13. monthly e-tests -------------------------------------------------------------------------

def month():
    return today()[:7]


def period(date):
    y, m = int(date[:4]), int(date[5:7])
    return '%s-01' % date[:7], '%s-%02d' % (date[:7], calendar.monthrange(y, m)[1])


def head_by(head_id):
    return next((h for h in DATA['question_heads'] if str(h['id']) == str(head_id)), None)


def questions_of(head_id):
    return [q for q in DATA['questions'] if str(q['head_id']) == str(head_id)]


def result_of(staff_id, head_id, date):
    return next((r for r in kept('etest_results') if r['staff_id'] == staff_id
                 and r['head_id'] == str(head_id) and r['date'] == date), None)


def passed(r):
    return r['score'] * 100 >= head_by(r['head_id'])['pass_percent'] * r['total']


@route('mobile/api-load-questions-header')
def question_heads(req):
    s = staff_of(req)
    if s is None:
        return fail('unknown staff')
    first, last = period(month())
    rows = []
    for h in DATA['question_heads']:
        if s['group_id'] in h['group_ids']:
            r = result_of(s['staff_id'], h['id'], month())
            rows.append({'id': h['id'], 'name': h['name'], 'date': month(), 'status': 'Y' if r else 'N',
                         'message': 'Open %s to %s' % (first, last), 'cnt_choice': str(len(questions_of(h['id']))),
                         'cnt_score': str(r['score']) if r else ''})
    return {'success': 'COMPLETE' if rows else 'NO_DATA', 'list_questions': rows}


def answer_text(q, answer_id):
    return next((a['answer'] for a in q['answers'] if a['answer_id'] == answer_id), '')


def correct_answer(q):
    return next(a for a in q['answers'] if a['correct'] == 'Y')


@route('mobile/api-first-questions-detail')
def question_detail(req):
    s, h, date = staff_of(req), head_by(req.get('head_id')), (req.get('date') or month())[:7]
    if s is None or h is None:
        return fail('unknown staff or question set')
    first, last = period(date)
    r = result_of(s['staff_id'], h['id'], date)
    wrong = [q for q in questions_of(h['id']) if r and q['question_id'] in r['wrong']]
    pcms = [{'staff_id': p['staff_id'], 'staff_name': p['staff_name']} for p in DATA['staff']
            if p['group_id'] in PCM_GROUPS and p['area_id'] == s['area_id']]
    return {'success': 'COMPLETE', 'status': 'Y' if r else 'N',
            'message': ('Sent on %s' % r['updated_at']) if r else 'Open %s to %s' % (first, last),
            'is_between': first <= today() <= last, 'is_last_date': today() == last,
            'total_score': '%d/%d' % (r['score'], r['total']) if r else '',
            'answer_history': [{'question_id': q['question_id'], 'questions': q['question'],
                                'answer': answer_text(q, r['answers'][q['question_id']]),
                                'correct': correct_answer(q)['answer']} for q in wrong],
            'pcm_list': [{'staff_id': '0', 'staff_name': '- Select PCM -'}] + pcms}


@route('mobile/api-load-questions')
def load_questions(req):
    wanted = req.list('question_id')
    return [{'question_id': q['question_id'], 'question': q['question'], 'answer': q['answers']}
            for q in questions_of(req.get('head_id')) if not wanted or q['question_id'] in wanted]


@route('mobile/api-pc-send-answer')
def send_answer(req):
    s = staff_of(req)
    try:
        sheet = {a['question_id']: a['answer_id'] for a in json.loads(req.get('answer') or '')}
    except (ValueError, TypeError, KeyError):
        return fail('unreadable answers')
    asked = [q for q in DATA['questions'] if q['question_id'] in sheet]
    if s is None or not asked:
        return fail('unknown staff or questions')
    if s['group_id'] == '4' and staff_by('staff_id', req.get('pcm_id')) is None:
        return fail('Please choose your PCM')
    head_id = str(asked[0]['head_id'])
    r = result_of(s['staff_id'], head_id, month())
    if r is None:
        r = {'id': next_id('etest'), 'staff_id': s['staff_id'], 'head_id': head_id, 'date': month(),
             'answers': {}, 'created_at': now()}
        kept('etest_results').append(r)
    r['answers'].update(sheet)
    r['pcm_id'], r['updated_at'] = req.get('pcm_id'), now()
    all_q = questions_of(head_id)
    right = [q['question_id'] for q in all_q if r['answers'].get(q['question_id']) == correct_answer(q)['answer_id']]
    r['wrong'] = [q['question_id'] for q in all_q if q['question_id'] in r['answers'] and q['question_id'] not in right]
    r['score'], r['total'] = len(right), len(all_q)
    return {'success': 'COMPLETE', 'alerte': 'Your score: %d/%d' % (r['score'], r['total'])}


# ---- 13. e-test reports --------------------------------------------------------------------------

@route('api/api-question-topic')
def question_topics(req):
    return [{'id': h['id'], 'name': h['name'], 'date': month()} for h in DATA['question_heads']]


def tested(req, area_ids):
    """The staff of the posted groups (PC by default) in the areas, each with the result of the topic."""
    h = head_by(req.get('topic_id'))
    date = (req.get('date') or month())[:7]
    groups = ids(req.get('group_id')) or ['4']
    return [(p, result_of(p['staff_id'], h['id'], date) if h else None) for p in DATA['staff']
            if p['group_id'] in groups and p['area_id'] in area_ids]


def report(req, area_ids):
    if staff_of(req) is None or head_by(req.get('topic_id')) is None:
        return fail('unknown staff or topic')
    rows = []
    for a in DATA['areas']:
        if a['area_id'] in area_ids:
            people = tested(req, [a['area_id']])
            took = [r for _, r in people if r]
            rows.append({'id': int(a['area_id']), 'area': a['area_name'],
                         'coverage': '%d/%d' % (len(took), len(people)),
                         'pass_rate': '%d%%' % (100 * sum(1 for r in took if passed(r)) // len(took) if took else 0)})
    return {'success': 'COMPLETE', 'data': rows}


@route('api/api-report-question-test')
def report_question(req):
    return report(req, ids(req.get('area_id')) or [a['area_id'] for a in DATA['areas']])


@route('api/api-report-question-test-sales')
def report_question_sales(req):
    s = staff_of(req)
    return report(req, [s['area_id']] if s else [])


@route('api/api-report-question-by-area')
def report_question_area(req):
    if staff_of(req) is None or head_by(req.get('topic_id')) is None:
        return fail('unknown staff or topic')
    return {'success': 'COMPLETE', 'data': [
        {'staff_code': p['staff_code'], 'staff_name': p['staff_name'], 'status': ('Y' if passed(r) else 'N') if r else '',
         'created_at': r['updated_at'] if r else ''} for p, r in tested(req, [req.get('area_id')])]}


# ---- 14. birthdays -------------------------------------------------------------------------------

def birthdays(req, groups):
    s = staff_of(req)
    try:
        m = int(req.get('smonth'))
    except (TypeError, ValueError):
        return fail('missing month')
    if s is None:
        return fail('unknown staff')
    year = int(today()[:4])
    people = sorted((p for p in DATA['staff'] if p['group_id'] in groups and p['area_id'] == s['area_id']
                     and p.get('dob') and int(p['dob'][5:7]) == m), key=lambda p: p['dob'][8:10])
    return {'success': 'COMPLETE',
            'listBirthdayPC': [{'id': int(p['staff_id']), 'code': p['staff_code'], 'staff_name': p['staff_name'],
                                'group_name': POSITIONS.get(p['group_id'], p['group_id']), 'dob': p['dob'],
                                'checkDOB': 1 if p['dob'][5:] == today()[5:] else 0} for p in people],
            'datestart': ['%d-%02d-01' % (year, m)],
            'datefinal': ['%d-%02d-%02d' % (year, m, calendar.monthrange(year, m)[1])]}


@route('api/birthday-list-sales')
def birthdays_sales(req):
    return birthdays(req, ('4',))


@route('api/birthday-list-asm-rd')
def birthdays_asm_rd(req):
    return birthdays(req, ('4', '9', '14') + PCM_GROUPS)
