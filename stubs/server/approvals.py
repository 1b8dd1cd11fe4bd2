"""Approve / reject actions of supervisors, on the attendance records of
attendance.py, plus the PC off dates (resignations) and the server's date.

Resignations / off dates live in DATA['resignations'], one dict of strings per request:
  id, staff_id, staff_code, staff_name, off_date (yyyy-MM-dd), remark, status (W/Y/N),
  reject_remark, created_at, created_by (staff_id), ip, approve_by (name), approve_by_id, date_approve
"""
from attendance import fail, find
from server import DATA, next_id, now, route, staff_by, today

# path -> the record kinds (mode_code) it decides; the app picks the path from the record's group
APPROVE_PATHS = {
    ('CHECKIN', 'OT'): ('api-asm-approve', 'api-asm-approve-pcm', 'api-asm-approve-tms', 'api-approve-bm-checkin',
                        'api-asm-approve-admin', 'api-approve-checkin-service', 'api-approve-am-checkin',
                        'api-approve-checkin-driver', 'api-pcm-approve'),
    ('LEAVE',): ('api-asm-approve-leave', 'api-asm-approve-pcm-leave', 'api-asm-approve-tms-leave',
                 'api-approve-bm-leave', 'api-asm-approve-admin-leave', 'api-approve-leave-service',
                 'api-approve-am-leave', 'api-pcm-leave-approve'),
    ('OT',): ('api-approve-checkin-ot',),
}
KINDS = {'mobile/' + p: kinds for kinds, paths in APPROVE_PATHS.items() for p in paths}


def decide(rec, approver, status, remark, new_check_in='N'):
    """Approves ("Y") or rejects ("N") a record; a reject may ask the staff for a new one."""
    rec.update(status=status, date_approve=now(), updated_at=now(), approve_by=approver['staff_name'],
               approve_by_id=approver['staff_id'], remark=remark or '',
               new_check_in='Y' if status == 'N' and new_check_in == 'Y' else 'N')


@route(*KINDS)
def approve(req):
    rec, approver = find(req.get('chk_id')), staff_by('staff_id', req.get('approve_by'))
    if rec is None or rec['mode_code'] not in KINDS[req.path] or (rec['mode_code'] == 'CHECKIN' and rec['action_id'] != '1'):
        return fail('no such record to approve here')
    if approver is None or req.get('status') not in ('Y', 'N'):
        return fail('unknown approver or status')
    decide(rec, approver, req.get('status'), req.get('remark'), req.get('new_check_in'))
    if (req.get('late_time') or '').strip().isdigit():
        rec['late_time'] = req.get('late_time').strip()
    return {'success': 'COMPLETE', 'msg': ''}


@route('mobile/api-approve-lunch')
def approve_lunch(req):
    rec, approver = find(req.get('chk_id')), staff_by('staff_id', req.get('approve_by'))
    if rec is None or rec['mode_code'] != 'CHECKIN' or rec['action_id'] not in ('3', '4'):
        return fail('no such lunch')
    if approver is None or req.get('status') not in ('Y', 'N'):
        return fail('unknown approver or status')
    decide(rec, approver, req.get('status'), req.get('remark'))
    return {'success': 'COMPLETE', 'msg': ''}


@route('mobile/api-service-multi-approve')
def multi_approve(req):
    """Approves every waiting record of the list "12, 15"."""
    approver = staff_by('staff_id', req.get('staff_id'))
    recs = [find(i) for i in (req.get('chk_id') or '').split(',') if i.strip()]
    if approver is None or not recs or None in recs:
        return fail('unknown approver or record')
    for rec in recs:
        if rec['status'] == 'W':
            decide(rec, approver, 'Y', '')
    return {'success': 'COMPLETE', 'msg': '', 'total': len(recs)}


@route('mobile/api-edit-pc-check-out')
def cancel_check_out(req):
    """Takes back a check-out of today, so that the staff can check out again."""
    rec = find(req.get('chk_id'))
    if rec is None or rec['mode_code'] != 'CHECKIN' or not rec['check_out'] or rec['date_check'][:10] != today():
        return fail('only a check-out of today can be taken back')
    rec.update(check_out='', filepic_chkout='', location_chkout='', work_performance='', updated_at=now())
    return {'success': 'COMPLETE', 'msg': ''}


@route('mobile/api-set-off-date')
def set_off_date(req):
    """A PCM sets a PC's off date: stored as a resignation that the PCM's word approves."""
    pc, pcm = staff_by('staff_id', req.get('staff_id')), staff_by('staff_id', req.get('pcm_id'))
    if pc is None or pcm is None or len(req.get('off_date') or '') < 10:
        return fail('unknown staff or no off date')
    DATA.setdefault('resignations', []).append({
        'id': str(next_id('resignation')), 'staff_id': pc['staff_id'], 'staff_code': pc['staff_code'],
        'staff_name': pc['staff_name'], 'off_date': req.get('off_date')[:10], 'remark': '', 'status': 'Y',
        'reject_remark': '', 'created_at': now(), 'created_by': pcm['staff_id'], 'ip': req.get('ip') or '',
        'approve_by': pcm['staff_name'], 'approve_by_id': pcm['staff_id'], 'date_approve': now()})
    return {'success': 'COMPLETE', 'msg': ''}


@route('mobile/api-approve-resingnation')
def approve_resignation(req):
    approver = staff_by('staff_id', req.get('staff_id'))
    rec = next((r for r in DATA.get('resignations', []) if r['id'] == str(req.get('id'))), None)
    if rec is None or approver is None or req.get('status') not in ('Y', 'N'):
        return fail('unknown request, approver or status')
    rec.update(status=req.get('status'), reject_remark=req.get('reject_remark') or '' if req.get('status') == 'N' else '',
               approve_by=approver['staff_name'], approve_by_id=approver['staff_id'], date_approve=now())
    return {'success': 'COMPLETE', 'msg': ''}


@route('api/now')
def current_date(req):
    return {'success': 'COMPLETE', 'current_date': today()}
