#!/usr/bin/env python3
"""Stand-in for the company's HTTP API (the real one can't be had here).

One process answers every API host name the app names (stubs/server/hosts points them at 127.0.0.1):
plain HTTP on port 80 and HTTPS on port 443, with a certificate made at start-up for all those names
and a Java trust store beside it (STATE/truststore.p12, password "changeit").

It keeps its data in memory, seeded from data.json, and answers from what it holds and what was
sent: a login checks the password, a check-in is stored and then listed. Uploaded files are kept
under STATE/files and served back by GET under the same paths as the app's image URLs; a download
route (a report the app opens in a browser) answers GET too.

Run:  python3 stubs/server/server.py [--state DIR] [--bind 127.0.0.1]   (DIR defaults to target/stub)
Test control (not an app endpoint): POST /_stub/set with form fields key=value sets a top-level
value of the data (e.g. app_version); POST /_stub/staff with username=... and fields sets fields of
that staff member; POST /_stub/reset reloads the seed.
"""
import argparse
import copy
import email.parser
import email.policy
import json
import os
import subprocess
import sys
import threading
import urllib.parse
from datetime import datetime
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

HERE = os.path.dirname(os.path.abspath(__file__))
ROUTES = {}
DOWNLOADS = {}
LOCK = threading.RLock()
DATA = {}
STATE_DIR = None


def route(*paths, download=False):
    """Registers a handler for each path (without host: every host serves the same paths). A download
    is a GET that a browser opens: its handler returns (file name, content type, bytes)."""
    def wrap(fn):
        for p in paths:
            (DOWNLOADS if download else ROUTES)[p.strip('/')] = fn
        return fn
    return wrap


def load_seed():
    """data.json, then each area's seed_*.json (top-level keys of their own)."""
    with open(os.path.join(HERE, 'data.json'), encoding='utf-8') as f:
        seed = json.load(f)
    for name in sorted(os.listdir(HERE)):
        if name.startswith('seed_') and name.endswith('.json'):
            with open(os.path.join(HERE, name), encoding='utf-8') as f:
                seed.update(json.load(f))
    with LOCK:
        DATA.clear()
        DATA.update(copy.deepcopy(seed))


def now():
    return datetime.now().strftime('%Y-%m-%d %H:%M:%S')


def today():
    return datetime.now().strftime('%Y-%m-%d')


def next_id(kind):
    with LOCK:
        ids = DATA.setdefault('_ids', {})
        ids[kind] = ids.get(kind, 0) + 1
        return ids[kind]


def staff_by(key, value):
    for s in DATA['staff']:
        if str(s.get(key)) == str(value):
            return s
    return None


def store_by_id(store_id):
    for s in DATA['stores']:
        if str(s['store_id']) == str(store_id):
            return s
    return None


class Request:
    def __init__(self, host, path, form, files):
        self.host, self.path, self.form, self.files = host, path, form, files

    def get(self, name, default=None):
        return self.form.get(name, default)

    def list(self, name):
        """Values sent as name[0], name[1]... (loopj's form of a List)."""
        out, i = [], 0
        while '%s[%d]' % (name, i) in self.form:
            out.append(self.form['%s[%d]' % (name, i)])
            i += 1
        return out

    def save_file(self, field, folder):
        """Stores an uploaded file under files/<folder>/ and returns its stored name (or None)."""
        f = self.files.get(field)
        if not f:
            return None
        name, content = f
        stored = '%d_%s' % (next_id('file'), os.path.basename(name or 'upload.jpg'))
        d = os.path.join(STATE_DIR, 'files', folder.strip('/'))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, stored), 'wb') as out:
            out.write(content)
        return stored


def parse_body(headers, body):
    ctype = headers.get('Content-Type', '')
    form, files = {}, {}
    if ctype.startswith('multipart/form-data'):
        msg = email.parser.BytesParser(policy=email.policy.HTTP).parsebytes(
            b'Content-Type: ' + ctype.encode() + b'\r\n\r\n' + body)
        for part in msg.iter_parts():
            name = part.get_param('name', header='content-disposition')
            filename = part.get_param('filename', header='content-disposition')
            payload = part.get_payload(decode=True) or b''
            if filename is not None:
                files[name] = (filename, payload)
            else:
                form[name] = payload.decode('utf-8', 'replace')
    else:
        for k, v in urllib.parse.parse_qsl(body.decode('utf-8', 'replace'), keep_blank_values=True):
            form[k] = v
    return form, files


class Handler(BaseHTTPRequestHandler):
    protocol_version = 'HTTP/1.1'

    def log_message(self, fmt, *args):
        if os.environ.get('STUB_LOG'):
            sys.stderr.write('stub: ' + fmt % args + '\n')

    def reply(self, code, body, ctype='application/json; charset=utf-8', headers=()):
        if not isinstance(body, (bytes, bytearray)):
            body = body if isinstance(body, str) else json.dumps(body, ensure_ascii=False)
            body = body.encode('utf-8')
        self.send_response(code)
        self.send_header('Content-Type', ctype)
        for name, value in headers:
            self.send_header(name, value)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        path = urllib.parse.urlparse(self.path).path.strip('/')
        full = os.path.normpath(os.path.join(STATE_DIR, 'files', path))
        if full.startswith(os.path.join(STATE_DIR, 'files')) and os.path.isfile(full):
            with open(full, 'rb') as f:
                return self.reply(200, f.read(), 'image/jpeg')
        if path in DOWNLOADS:
            with LOCK:
                name, ctype, body = DOWNLOADS[path](Request(self.headers.get('Host', ''), path, {}, {}))
            return self.reply(200, body, ctype, [('Content-Disposition', 'attachment; filename="%s"' % name)])
        self.reply(404, {'error': 'not found'})

    def do_POST(self):
        length = int(self.headers.get('Content-Length') or 0)
        body = self.rfile.read(length)
        path = urllib.parse.urlparse(self.path).path.strip('/')
        form, files = parse_body(self.headers, body)
        if path == '_stub/set':
            with LOCK:
                for k, v in form.items():
                    DATA[k] = v
            return self.reply(200, {'ok': True})
        if path == '_stub/staff':
            with LOCK:
                s = staff_by('username', form.pop('username', None))
                for k, v in form.items():
                    s[k] = int(v) if isinstance(s.get(k), int) else v
            return self.reply(200, {'ok': True})
        if path == '_stub/reset':
            load_seed()
            return self.reply(200, {'ok': True})
        fn = ROUTES.get(path)
        if fn is None:
            return self.reply(404, {'error': 'no such endpoint: ' + path})
        req = Request(self.headers.get('Host', ''), path, form, files)
        try:
            with LOCK:
                result = fn(req)
        except Exception as e:  # a bad request gets a server error, as a real server would
            import traceback
            traceback.print_exc()
            return self.reply(500, {'error': str(e)})
        self.reply(200, '' if result is None else result)


def make_certificate(state):
    """A self-signed certificate for every host name in stubs/server/hosts, and a Java trust store."""
    cert, key, trust = (os.path.join(state, n) for n in ('cert.pem', 'key.pem', 'truststore.p12'))
    if all(os.path.exists(p) for p in (cert, key, trust)):
        return cert, key
    names = sorted({line.split()[1] for line in open(os.path.join(HERE, 'hosts'))
                    if line.strip() and not line.startswith('#')})
    san = ','.join('DNS:' + n for n in names)
    subprocess.run(['openssl', 'req', '-x509', '-newkey', 'rsa:2048', '-nodes', '-days', '3650',
                    '-subj', '/CN=stand-in api', '-addext', 'subjectAltName=' + san,
                    '-keyout', key, '-out', cert], check=True, capture_output=True)
    if os.path.exists(trust):
        os.remove(trust)
    subprocess.run(['keytool', '-importcert', '-noprompt', '-alias', 'stand-in-api', '-file', cert,
                    '-keystore', trust, '-storetype', 'PKCS12', '-storepass', 'changeit'],
                   check=True, capture_output=True)
    return cert, key


def serve(state, bind='127.0.0.1', http_port=80, https_port=443):
    global STATE_DIR
    import ssl
    STATE_DIR = os.path.abspath(state)
    os.makedirs(os.path.join(STATE_DIR, 'files'), exist_ok=True)
    load_seed()
    import routes  # noqa: F401  (registers the endpoints)
    cert, key = make_certificate(STATE_DIR)
    plain = ThreadingHTTPServer((bind, http_port), Handler)
    secure = ThreadingHTTPServer((bind, https_port), Handler)
    ctx = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    ctx.load_cert_chain(cert, key)
    secure.socket = ctx.wrap_socket(secure.socket, server_side=True)
    for srv in (plain, secure):
        srv.daemon_threads = True
        threading.Thread(target=srv.serve_forever, daemon=True).start()
    print('stand-in API listening on %s:%d and :%d' % (bind, http_port, https_port), flush=True)
    threading.Event().wait()


if __name__ == '__main__':
    sys.modules.setdefault('server', sys.modules[__name__])
    ap = argparse.ArgumentParser()
    ap.add_argument('--state', default=os.path.join(HERE, '..', '..', 'target', 'stub'))
    ap.add_argument('--bind', default='127.0.0.1', help='loopback address to listen on (the hosts file names it)')
    args = ap.parse_args()
    sys.path.insert(0, HERE)
    serve(args.state, args.bind)
