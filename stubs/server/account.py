"""Login, app version, FCM token, birthday and staff detail."""
from server import DATA, route, staff_by, store_by_id, today


def login_reply(s):
    stores = [store_by_id(i) for i in s['store_ids']]
    return {
        'status': 1,
        'staff_id': s['staff_id'], 'staff_code': s['staff_code'], 'staff_name': s['staff_name'],
        'staff_name_en': s['staff_name_en'], 'email': s['email'], 'group_id': s['group_id'],
        'staff_level': s['staff_level'], 'created_at': s['created_at'], 'public_id': s['public_id'],
        'area_name': s['area_name'], 'fcm_token': s['fcm_token'], 'dob': s['dob'], 'training': s['training'],
        'is_update_bod': s['is_update_bod'],
        'isbirthday': s['dob'][5:] == today()[5:],
        'iscountBrandshop': s['iscountBrandshop'],
        'store_list': [{'store_id': x['store_id'], 'store_name': x['store_name'], 'location': x['location']}
                       for x in stores if x],
        'area': [{'area_id': s['area_id']}],
        'regional_market': [{'rm_id': s['rm_id']}],
        'firstTest': DATA['first_test'],
        'firstTestGroup': DATA['first_test_group'],
    }


@route('api/check-version-app')
def check_version(req):
    return {'versionName': DATA['app_version']}


@route('mobile/api-login')
def login(req):
    s = staff_by('username', (req.get('username') or '').strip())
    if s is None or s['password'] != req.get('password'):
        return {'status': 0, 'msg': 'Invalid username or password'}
    return login_reply(s)


@route('mobile/api-set-fcm-token')
def set_fcm_token(req):
    s = staff_by('staff_id', req.get('staff_id'))
    if s is None:
        return {'success': 'FAIL', 'msg': 'unknown staff'}
    s['fcm_token'] = req.get('fcm_token') or ''
    return {'success': 'COMPLETE'}


@route('api/staff-update-birthday')
def update_birthday(req):
    s = staff_by('staff_id', req.get('staff_id'))
    if s is None or not req.get('dob'):
        return {'success': 'FAIL', 'msg': 'missing staff or date of birth'}
    s['dob'] = req.get('dob')
    s['public_id'] = req.get('public_id') or s['public_id']
    s['type_public_id'] = req.get('type_public_id')
    s['is_update_bod'] = 1
    return {'success': 'COMPLETE'}


@route('mobile/api-staff-detail')
def staff_detail(req):
    s = staff_by('staff_id', req.get('staff_id'))
    if s is None:
        return {'success': 'FAIL', 'msg': 'unknown staff'}
    markets = {m['market_id']: m['market_name'] for m in DATA['markets']}
    return {'success': 'COMPLETE', 'staff_id': s['staff_id'], 'staff_code': s['staff_code'],
            'staff_name': s['staff_name'], 'area_name': s['area_name'],
            'market_name': [{'market_name': markets[s['market_id']]}],
            'store_staff': [{'store_name': store_by_id(i)['store_name']} for i in s['store_ids']]}
