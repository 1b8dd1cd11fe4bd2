"""Own attendance: check-in/out, lunch and break, leave, leave certificates,
forgotten check-out, overtime, service/driver time attendance and allowance.

Everything is kept in one shared list, DATA['attendance'], one record (a dict of strings, never None)
per event the app sends. The approvals and supervisor lists (approvals.py, supervisor_lists.py) and
any later report read and change these same records. Fields:

  chk_id          record id (text of an int, from next_id('chk'))
  mode_code       "CHECKIN" (a check-in, or a lunch/break taken during one), "LEAVE" or "OT"
  action_id       CHECKIN: "1" check-in, "3" lunch, "4" break (check-out, "2", is not a record of
                  its own: it fills check_out etc. of the check-in); LEAVE: leave type "1".."14"
                  (1 sick, 2 personal, 3 vacation, 4 day off, 5 switch day off, 6 ordination,
                  7 maternity, 8 other, 9 sterile, 10 marriage, 11 burial, 12 military, 13 go home);
                  OT: "1"
  parent_chk_id   lunch/break: chk_id of the check-in it belongs to; else ""
  staff_id, staff_code, staff_name, group_id, position_name, fcm_token     the sender (copied)
  area_id, area_name, market_id, market_name    the store's market (else the staff's), and area
  store_id, store_name, branch                   the store checked in at (branch = its org_name)
  date_check      CHECKIN/OT: time of the check-in (OT: the check_in sent); LEAVE: its first day (from_date)
  check_out       time of the check-out ("" while open)
  status          "W" waiting, "Y" approved, "N" rejected
  new_check_in    "Y" when the approver rejected and asked for a new check-in / leave, else "N"
  remark          the approver's remark (reject reason)
  date_approve, approve_by (approver's name), approve_by_id
  late_time       minutes after the shift start (check-ins; an approver may correct it)
  time_diff       OT length "H:MM"
  location, location_chkout, work_plan, work_performance, allowance ("Y"/"N"/"")
  filepic, filepic_chkout      stored photo names, under image_folder(group_id, date_check[:10])
  leave_remark, from_date, to_date, date_switch   (leave, as sent)
  certificate_at, certificate_file    leave certificate (file under image_folder(group, certificate_at))
  status_forget   "Y" once the staff confirmed a check-out forgotten on an earlier day, else "N"
  event, event_from, event_to, events_pay_at, events_pay_img, events_lunch_at, events_lunch_img
                  PC event payments (event set from the store's event that day, photos sent: area_records.py)
  created_at, updated_at
"""
from datetime import datetime, timedelta

from server import DATA, next_id, now, route, staff_by, store_by_id, today

FIELDS = ('chk_id', 'mode_code', 'action_id', 'parent_chk_id', 'staff_id', 'staff_code', 'staff_name',
          'group_id', 'position_name', 'fcm_token', 'area_id', 'area_name', 'market_id', 'market_name',
          'store_id', 'store_name', 'branch', 'date_check', 'check_out', 'status', 'new_check_in',
          'remark', 'date_approve', 'approve_by', 'approve_by_id', 'late_time', 'time_diff', 'location',
          'location_chkout', 'work_plan', 'work_performance', 'allowance', 'filepic', 'filepic_chkout',
          'leave_remark', 'from_date', 'to_date', 'date_switch', 'certificate_at', 'certificate_file',
          'status_forget', 'event', 'event_from', 'event_to', 'events_pay_at', 'events_pay_img',
          'events_lunch_at', 'events_lunch_img', 'created_at', 'updated_at')

PCM, TMS, BM = ('17', '25', '36'), ('37', '38'), ('30', '32')
ROLES = ('sales', 'pcm', 'tms', 'admin', 'am', 'service', 'driver')   # the app's URL per group routing
POSITIONS = {'4': 'PC', '5': 'ASM', '16': 'ASM Standby', '8': 'Board', '9': 'Sales Area', '12': 'Sales Admin',
             '14': 'Sales Leader', '17': 'PCM', '25': 'PCM', '36': 'PCM Leader', '27': 'AM', '28': 'RD',
             '35': 'RD Standby', '30': 'BM', '32': 'ABM', '31': 'Sales Event', '33': 'RD Assistant',
             '34': 'ASM Assistant', '37': 'TMS', '38': 'TMS Leader', 'SERVICE': 'Service', 'DRIVER': 'Driver'}
LEAVE_TYPES = {'1': 'Sick leave', '2': 'Personal leave', '3': 'Vacation leave', '4': 'Day off',
               '5': 'Switch day off', '6': 'Ordination leave', '7': 'Maternity leave', '8': 'Other leave',
               '9': 'Sterile leave', '10': 'Marriage leave', '11': 'Burial leave', '12': 'Military leave',
               '13': 'Go home leave', '14': 'Waiting for a shop'}


def records():
    return DATA.setdefault('attendance', [])


def find(chk_id):
    for r in records():
        if r['chk_id'] == str(chk_id or '').strip():
            return r
    return None


def fail(msg, code='FAIL'):
    return {'success': code, 'msg': msg}


def image_folder(group_id, day, ot=False):
    """Folder of a photo as the app's Utils.getPathStaffCheckIn / getPathImageOT build its URL."""
    if ot:
        base = 'oppo_ot'
    elif group_id == '4':
        base = 'oppo_pc_new'
    elif group_id in BM:
        base = 'oppo_bm'
    elif group_id in PCM:
        base = 'oppo_pcm'
    elif group_id in TMS:
        base = 'oppo_tms'
    else:
        base = {'12': 'oppo_admin', '27': 'oppo_am', 'SERVICE': 'oppo_service',
                'DRIVER': 'oppo_driver'}.get(group_id, 'oppo_sales_new')
    return 'images/%s/%s/%s/%s' % (base, day[:4], day[:7], day[:10])


def parse_time(text):
    for fmt in ('%Y-%m-%d %H:%M:%S', '%Y-%m-%d %H:%M', '%Y-%m-%d'):
        try:
            return datetime.strptime((text or '').strip(), fmt)
        except ValueError:
            pass
    return None


def on_day(r, day):
    """A record falls on the day of its date_check, a leave on every day of its range."""
    if r['mode_code'] == 'LEAVE':
        return r['from_date'][:10] <= day <= r['to_date'][:10]
    return r['date_check'][:10] == day


def sent_at(r):
    """When a record was sent: a leave's date_check is its first day, its created_at the sending."""
    return r['created_at'] if r['mode_code'] == 'LEAVE' else r['date_check']


def listed_on(r, day):
    """Lists of a day also hold the leaves sent that day."""
    return on_day(r, day) or sent_at(r)[:10] == day


def late_minutes(when):
    start = parse_time(when[:10] + ' ' + DATA.get('shift', {}).get('shift_start', ''))
    return str(max(0, int((parse_time(when) - start).total_seconds() // 60))) if start else '0'


def new_record(staff, mode, action_id, **fields):
    store = store_by_id(fields.get('store_id')) if fields.get('store_id') else None
    market_id = store['market_id'] if store else staff.get('market_id', '')
    market = next((m for m in DATA.get('markets', []) if m['market_id'] == market_id), {})
    area = next((a for a in DATA.get('areas', []) if a['area_id'] == market.get('area_id')), {})
    rec = dict.fromkeys(FIELDS, '')
    rec.update(chk_id=str(next_id('chk')), mode_code=mode, action_id=action_id, staff_id=staff['staff_id'],
               staff_code=staff['staff_code'], staff_name=staff['staff_name'], group_id=staff['group_id'],
               position_name=POSITIONS.get(staff['group_id'], ''), fcm_token=staff.get('fcm_token', ''),
               area_id=area.get('area_id', staff.get('area_id', '')),
               area_name=area.get('area_name', staff.get('area_name', '')),
               market_id=market_id, market_name=market.get('market_name', ''),
               store_name=store['store_name'] if store else '', branch=store.get('org_name', '') if store else '',
               status='W', new_check_in='N', status_forget='N', created_at=now(), updated_at=now())
    rec.update({k: '' if v is None else str(v) for k, v in fields.items()})
    from area_records import event_fields  # a PC event running at the store that day
    rec.update(event_fields(rec))
    records().append(rec)
    return rec


def staff_of(req):
    return staff_by('staff_id', req.get('staff_id'))


def own(req, chk_id, mode=None):
    """The sender's record chk_id (of that mode), or None."""
    r = find(chk_id)
    if r is None or r['staff_id'] != str(req.get('staff_id')) or (mode and r['mode_code'] != mode):
        return None
    return r


def redo_asked(r):
    return r['status'] == 'N' and r['new_check_in'] == 'Y'


def check_ins(staff_id):
    return [r for r in records() if r['staff_id'] == staff_id and r['mode_code'] == 'CHECKIN'
            and r['action_id'] == '1']


def current_check_in(staff_id, day=None):
    """Today's check-in that stands (the last one, unless the approver asked for a new one)."""
    day = day or today()
    mine = [r for r in check_ins(staff_id) if r['date_check'][:10] == day]
    return mine[-1] if mine and not redo_asked(mine[-1]) else None


def leave_on(staff_id, day=None):
    day = day or today()
    mine = [r for r in records() if r['staff_id'] == staff_id and r['mode_code'] == 'LEAVE'
            and r['status'] != 'N' and on_day(r, day)]
    return mine[-1] if mine else None


# The leave-screen policy flags of the status replies, read from the staff member's record (set through
# /_stub/staff); a record without them has these defaults: leave may be sent any time, vacation leave
# allowed, no switching between leave and check-in once one is made, no follow-up lock.
POLICY_FLAGS = {'phase': 'N', 'switch_to_leave': 'N', 'switch_to_check_in': 'N', 'vacation_check': 'Y',
                'follow_lock': 'N', 'trade_in_agreement': 'N'}


def status_of(staff_id):
    """The Y/N flags of the status replies (CHK and LVS shapes), from the staff's records."""
    day, staff = today(), staff_by('staff_id', staff_id)
    mine = [r for r in records() if r['staff_id'] == staff_id]
    asked = check_ins(staff_id) + [r for r in mine if r['mode_code'] == 'LEAVE']
    latest = sorted((r for r in asked if listed_on(r, day)), key=lambda r: int(r['chk_id']))
    redo = latest[-1] if latest and redo_asked(latest[-1]) else None
    cur, lv = current_check_in(staff_id), leave_on(staff_id)
    forgot = [r for r in check_ins(staff_id) if r['date_check'][:10] < day and not r['check_out']
              and r['status_forget'] != 'Y' and r['status'] != 'N']
    taken = {r['action_id'] for r in mine if cur and r['parent_chk_id'] == cur['chk_id']}
    days = {r['date_check'][:10] for r in check_ins(staff_id) if r['status'] != 'N'}
    shift = DATA.get('shift', {})
    yn = lambda b: 'Y' if b else 'N'
    return {
        'success': 'COMPLETE',
        'status_check_in': yn(cur), 'status_check_out': yn(cur and cur['check_out']),
        'status_lunch': yn('3' in taken), 'status_break': yn('4' in taken),
        'status_leave': yn(lv), 'action_id': lv['action_id'] if lv else '',
        'new_check_in': yn(redo and redo['mode_code'] != 'LEAVE'),
        'status_leave_new': yn(redo and redo['mode_code'] == 'LEAVE'),
        'remark': redo['remark'] if redo else '',
        'store_id': cur['store_id'] if cur else '', 'store_name': cur['store_name'] if cur else '',
        'forget': yn(forgot), 'chk_id': forgot[0]['chk_id'] if forgot else (cur or lv or {}).get('chk_id', ''),
        'check_count_status': yn(len(days) >= 3),   # trainees: all 3 training days done
        'shift_time': '%s - %s' % (shift.get('shift_start', '')[:5], shift.get('shift_end', '')[:5]),
        **{k: staff.get(k, v) for k, v in POLICY_FLAGS.items()},
    }


@route(*['mobile/api-%s-check-status' % r for r in ROLES],
       *['mobile/api-%s-status-leave' % r for r in ROLES if r != 'driver'],
       'mobile/api-check-status', 'mobile/api-check-count-status', 'mobile/api-pc-check-leave',
       'mobile/api-bm-status-check-in', 'mobile/api-bm-status-leave', 'mobile/api-abm-check-status',
       'mobile/api-ot-check-status')
def check_status(req):
    s = staff_of(req)
    return status_of(s['staff_id']) if s else fail('unknown staff')


def check_in(req):
    """Stores a check-in with its photo; returns (record, None) or (None, reason) with reason
    'already' (checked in, or on leave, today) or an error text."""
    s = staff_of(req)
    if s is None:
        return None, 'unknown staff'
    if current_check_in(s['staff_id']) or leave_on(s['staff_id']):
        return None, 'already'
    if not req.files.get('filepic'):
        return None, 'no photo'
    when = now()
    rec = new_record(s, 'CHECKIN', '1', store_id=req.get('store_id'), location=req.get('location'),
                     work_plan=req.get('work_plan'), allowance=req.get('allowance'),
                     date_check=when, late_time=late_minutes(when))
    rec['filepic'] = req.save_file('filepic', image_folder(rec['group_id'], when))
    return rec, None


@route(*['mobile/api-%s-send-check-in' % r for r in ROLES])
def send_check_in(req):
    rec, why = check_in(req)
    if rec is None:
        return fail('You checked in today', 'FAIL_1') if why == 'already' else fail(why)
    return dict(rec, success='COMPLETE')


@route('mobile/api-pc-send', 'mobile/api-bm-send-check-in')
def send_check_in_pc(req):
    rec, why = check_in(req)
    if rec is None:
        return {'status': 2, 'msg': 'You checked in today'} if why == 'already' else {'status': 0, 'msg': why}
    return dict(rec, status=1)


def check_out(req):
    s = staff_of(req)
    cur = current_check_in(s['staff_id']) if s else None
    if cur is None:
        return fail('no check-in today')
    if cur['check_out']:
        return fail('already checked out')
    cur.update(check_out=now(), updated_at=now(), work_performance=req.get('work_performance') or '',
               location_chkout=req.get('location_chkout') or req.get('location') or '')
    if req.files.get('filepic'):
        cur['filepic_chkout'] = req.save_file('filepic', image_folder(cur['group_id'], cur['date_check']))
    return {'success': 'COMPLETE', 'chk_id': cur['chk_id']}


@route(*['mobile/api-%s-check-out' % r for r in ROLES])
def send_check_out(req):
    return check_out(req)


@route('mobile/api-pc-send-action', 'mobile/api-bm-send-action')
def send_action(req):
    """action_id 2 = check-out; 3 = lunch, 4 = break: a record of its own under today's check-in."""
    action = str(req.get('action_id') or '')
    if action == '2':
        return check_out(req)
    s = staff_of(req)
    cur = current_check_in(s['staff_id']) if s else None
    if action not in ('3', '4') or cur is None or cur['check_out']:
        return fail('no open check-in today for this action')
    if any(r['parent_chk_id'] == cur['chk_id'] and r['action_id'] == action for r in records()):
        return fail('already done today')
    new_record(s, 'CHECKIN', action, parent_chk_id=cur['chk_id'], store_id=cur['store_id'], date_check=now())
    return {'success': 'COMPLETE'}


def history_rows(staff_id, day, check_in_code):
    """The staff's day as the history screens list it: a row per action (check-in "1", check-out
    "2" from the same record, lunch "3", break "4"), OT in and out, and leaves on or sent that day."""
    rows = []
    for r in records():
        if r['staff_id'] != staff_id:
            continue
        if r['mode_code'] == 'LEAVE':
            if listed_on(r, day):
                rows.append(dict(r))
            continue
        code = 'OT' if r['mode_code'] == 'OT' else check_in_code
        if r['date_check'][:10] == day:
            rows.append(dict(r, mode_code=code))
        if r['action_id'] == '1' and r['check_out'] and r['check_out'][:10] == day:
            rows.append(dict(r, mode_code=code, action_id='2', date_check=r['check_out']))
    return sorted(rows, key=lambda x: (sent_at(x), x['action_id'] == '2' and x['mode_code'] != 'LEAVE'))


@route(*['mobile/api-%s-check-in-history' % r for r in ROLES])
def check_in_history(req):
    # this family's adapter opens the driver's allowance editor on mode "CHECK_IN" rows
    return history_rows(str(req.get('staff_id')), req.get('date') or today(), 'CHECK_IN')


@route('mobile/api-pc-history', 'mobile/api-bm-history')
def pc_history(req):
    return history_rows(str(req.get('staff_id')), req.get('date') or today(), 'CHECKIN')


def certificate_empty(req):
    f = req.files.get('certificate_file')
    return f is not None and not f[1]


@route(*['mobile/api-%s-send-leave' % r for r in ROLES if r != 'driver'],
       'mobile/api-pc-send-leave', 'mobile/api-bm-send-leave')
def send_leave(req):
    s = staff_of(req)
    if s is None:
        return fail('unknown staff')
    action = str(req.get('action_id') or '')
    start, end = parse_time(req.get('from_date')), parse_time(req.get('to_date'))
    if action not in LEAVE_TYPES or not start or not end or end < start:
        return fail('choose a leave type and a valid date range')
    if certificate_empty(req):
        return fail('the certificate image is empty', 'IMAGE_ERROR')
    first, last = start.strftime('%Y-%m-%d'), end.strftime('%Y-%m-%d')
    for r in records():
        if (r['staff_id'] == s['staff_id'] and r['mode_code'] == 'LEAVE' and r['status'] != 'N'
                and r['from_date'][:10] <= last and first <= r['to_date'][:10]):
            return fail('a leave was already reported for these days', 'FAIL_1')
    rec = new_record(s, 'LEAVE', action, date_check=start.strftime('%Y-%m-%d %H:%M:%S'), from_date=req.get('from_date'),
                     to_date=req.get('to_date'), leave_remark=req.get('remark'), date_switch=req.get('date_switch'),
                     store_id=(s.get('store_ids') or [''])[0] if s['group_id'] in ('4',) + BM else '')
    if req.files.get('certificate_file'):
        rec['certificate_at'] = now()
        rec['certificate_file'] = req.save_file('certificate_file', image_folder(rec['group_id'], rec['certificate_at']))
    return {'success': 'COMPLETE', 'chk_id': rec['chk_id'], 'msg': ''}


@route(*['mobile/api-%s-leave-add-certificate' % r for r in ROLES + ('pc', 'bm') if r != 'driver'])
def add_certificate(req):
    rec = own(req, req.get('chk_id'), 'LEAVE')
    if rec is None:
        return fail('no such leave of yours')
    if not req.files.get('certificate_file') or certificate_empty(req):
        return fail('no certificate image', 'IMAGE_ERROR')
    rec['certificate_at'] = rec['updated_at'] = now()
    rec['certificate_file'] = req.save_file('certificate_file', image_folder(rec['group_id'], rec['certificate_at']))
    return {'success': 'COMPLETE', 'msg': ''}


@route(*['mobile/api-%s-confirm-forget' % r for r in ('sales', 'pcm', 'tms', 'admin', 'am', 'pc', 'bm')])
def confirm_forget(req):
    rec = own(req, req.get('chk_id'), 'CHECKIN')
    if rec is None:
        return fail('no such check-in of yours')
    rec['status_forget'] = 'Y' if req.get('status_forget', 'Y') == 'Y' else 'N'
    rec['updated_at'] = now()
    return {'success': 'COMPLETE'}


def ot_times(req):
    start, end = parse_time(req.get('check_in')), parse_time(req.get('check_out'))
    if not start or not end or end <= start:
        return None
    minutes = int((end - start).total_seconds() // 60)
    return {'date_check': start.strftime('%Y-%m-%d %H:%M:%S'), 'check_out': end.strftime('%Y-%m-%d %H:%M:%S'),
            'time_diff': '%d:%02d' % (minutes // 60, minutes % 60)}


def save_ot_photos(req, rec):
    for field in ('filepic', 'filepic_chkout'):
        if req.files.get(field):
            rec[field] = req.save_file(field, image_folder(rec['group_id'], rec['date_check'], ot=True))


@route('mobile/api-ot-send-check-in')
def ot_send(req):
    s, times = staff_of(req), ot_times(req)
    if s is None or times is None:
        return fail('the OT end must come after its start')
    if not req.files.get('filepic') or not req.files.get('filepic_chkout'):
        return fail('both photos are needed')
    rec = new_record(s, 'OT', '1', work_performance=req.get('work_performance'), **times)
    save_ot_photos(req, rec)
    return {'success': 'COMPLETE', 'chk_id': rec['chk_id']}


@route('mobile/api-ot-send-update')
def ot_update(req):
    rec, times = own(req, req.get('chk_id'), 'OT'), ot_times(req)
    if rec is None or rec['status'] != 'W':
        return fail('only your waiting OT can be changed')
    if times is None:
        return fail('the OT end must come after its start')
    rec.update(times, work_performance=req.get('work_performance') or '', updated_at=now())
    save_ot_photos(req, rec)
    return {'success': 'COMPLETE'}


@route('mobile/api-get-ot-detail')
def ot_detail(req):
    rec = own(req, req.get('id'), 'OT')
    if rec is None:
        return fail('no such OT of yours')
    return {'success': 'COMPLETE', 'msg': '', 'id': int(rec['chk_id']), 'staff_id': rec['staff_id'],
            'check_in': rec['date_check'], 'check_out': rec['check_out'], 'filepic': rec['filepic'],
            'filepic_chkout': rec['filepic_chkout'], 'location': rec['location'],
            'location_chkout': rec['location_chkout'], 'work_plan': rec['work_plan'],
            'work_performance': rec['work_performance'], 'status': rec['status'],
            'new_check_in': rec['new_check_in'], 'remark': rec['remark'], 'approve_by': rec['approve_by'],
            'created_at': rec['created_at'], 'updated_at': rec['updated_at']}


@route('mobile/api-send-edit-allowance')
def edit_allowance(req):
    rec = own(req, req.get('id'), 'CHECKIN')
    if rec is None or rec['status'] == 'N' or rec['date_check'][:10] != today():
        return fail('only today\'s check-in can be changed')
    rec['allowance'], rec['updated_at'] = req.get('allowance') or 'N', now()
    return {'success': 'COMPLETE'}


# service leave balance: the service leave screen's own type ids -> LeaveInfo key prefix and name
LEAVE_INFO = {'1': 'anual', '2': 'sick', '3': 'business', '4': 'maternity', '5': 'ordination', '6': 'other'}
SERVICE_LEAVE_TYPES = {'1': 'Vacation leave', '2': 'Sick leave', '3': 'Personal leave', '4': 'Maternity leave',
                       '5': 'Ordination leave', '6': 'Other leave', '8': 'Switch day off'}


@route('mobile/api-service-time-attendance')
def service_time(req):
    """One entry per day of the month of `month` (yyyy-MM-dd), with its shift and records, and the
    leave taken this year per type."""
    s, first = staff_of(req), parse_time(req.get('month'))
    if s is None or first is None:
        return fail('unknown staff or month')
    shift = DATA.get('shift', {})
    day, data = first.replace(day=1), []
    while day.month == first.month:
        d = day.strftime('%Y-%m-%d')
        items = []
        for r in records():
            if r['staff_id'] != s['staff_id'] or not on_day(r, d):
                continue
            if r['mode_code'] == 'LEAVE':
                items.append({'list_type': 'leave', 'leave_type_id': r['action_id'],
                              'leave_type': SERVICE_LEAVE_TYPES.get(r['action_id'], ''), 'from': r['from_date'], 'to': r['to_date'],
                              'remark_leave': r['leave_remark'], 'reject_reason': r['remark'],
                              'status': {'W': '0', 'Y': '1'}.get(r['status'], '3')})
            elif r['mode_code'] == 'CHECKIN' and r['action_id'] == '1':
                end = parse_time(d + ' ' + shift.get('shift_end', '17:30:00'))
                early = int((end - parse_time(r['check_out'])).total_seconds() // 60) if r['check_out'] else 0
                items.append({'list_type': 'check_in', 'check_in': r['date_check'], 'check_out': r['check_out'],
                              'status': r['status'], 'time_late': r['late_time'] or '0',
                              'before_time': str(max(0, early)), 'work_plan': r['work_plan'],
                              'work_performance': r['work_performance'], 'reject_reason': r['remark']})
        data.append({'date': d, 'check_in': items, 'shift_time': {
            'shift_code': shift.get('shift_code', ''), 'shift_start': shift.get('shift_start', ''),
            'shift_end': shift.get('shift_end', ''), 'from_date': d, 'to_date': d,
            'day_off_status': 'Y' if day.weekday() in shift.get('day_off_weekdays', []) else None}})
        day += timedelta(days=1)
    taken = {}
    for r in records():
        if (r['staff_id'] == s['staff_id'] and r['mode_code'] == 'LEAVE' and r['status'] != 'N'
                and r['action_id'] in LEAVE_INFO and r['from_date'][:4] == first.strftime('%Y')):
            length = (parse_time(r['to_date'][:10]) - parse_time(r['from_date'][:10])).days + 1
            taken[LEAVE_INFO[r['action_id']]] = taken.get(LEAVE_INFO[r['action_id']], 0) + length
    info = {}
    for kind in set(LEAVE_INFO.values()) | {'sterile', 'married', 'burial', 'military', 'training', 'special'}:
        info[kind + '_day'] = str(taken[kind]) if kind in taken else '-'
        info[kind + '_hour'] = '0' if kind in taken else '-'
    info.update(anual_day_leave=DATA.get('annual_leave_days', 0), anual_hour_leave='-')
    return {'success': 'COMPLETE', 'msg': '', 'data': data, 'leave_info': info}
