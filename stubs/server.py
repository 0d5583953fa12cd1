#!/usr/bin/env python3
"""Stand-in for the homeaudit backend: a small working server, not the real one.

Plain HTTP + JSON, Python 3 standard library only. It keeps its users in memory while it runs,
hashes passwords (PBKDF2), issues random tokens, "mails" reset codes by printing them to its log,
decodes serial numbers by the rules in manufacturers.json and filters properties.json.

    python3 stubs/server.py [--port 8080]

The app finds it through its string resource base_url (http://localhost:8080/).
"""
import argparse
import datetime
import hashlib
import json
import os
import secrets
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

HERE = os.path.dirname(os.path.abspath(__file__))


def load(name):
    with open(os.path.join(HERE, name), encoding="utf-8") as f:
        return json.load(f)


MANUFACTURERS = load("manufacturers.json")
PROPERTIES = load("properties.json")["properties"]

USERS = {}        # id -> user
TOKENS = {}       # token -> user id
RESET_CODES = {}  # code -> user id
LOCK = threading.Lock()


class ApiError(Exception):
    def __init__(self, status, message):
        super().__init__(message)
        self.status = status
        self.message = message


def now():
    return datetime.datetime.utcnow().isoformat(timespec="seconds") + "Z"


def hash_password(password, salt):
    return hashlib.pbkdf2_hmac("sha256", password.encode(), bytes.fromhex(salt), 100_000).hex()


def find_user_by_email(email):
    email = email.strip().lower()
    return next((u for u in USERS.values() if u["email"].lower() == email), None)


def public(user):
    return {k: user[k] for k in ("_id", "firstName", "lastName", "email", "created", "modified")}


def issue_token(user):
    token = secrets.token_hex(24)
    TOKENS[token] = user["_id"]
    return {"token": token}


def required(body, *names):
    values = []
    for name in names:
        value = body.get(name)
        if not isinstance(value, str) or not value.strip():
            raise ApiError(400, "%s is required" % name)
        # passwords are kept as typed
        values.append(value if "assword" in name else value.strip())
    return values


# ---- users -----------------------------------------------------------------------------------

def login(body, user):
    email, password = required(body, "email", "password")
    found = find_user_by_email(email)
    if found is None or hash_password(password, found["salt"]) != found["hash"]:
        raise ApiError(401, "Wrong email or password")
    return issue_token(found)


def register(body, user):
    first, last, email, password = required(body, "firstName", "lastName", "email", "password")
    if find_user_by_email(email):
        raise ApiError(409, "This email is already registered")
    salt = secrets.token_hex(16)
    stamp = now()
    new = {"_id": secrets.token_hex(12), "firstName": first, "lastName": last, "email": email,
           "salt": salt, "hash": hash_password(password, salt), "created": stamp, "modified": stamp}
    USERS[new["_id"]] = new
    return issue_token(new)


def forgot(body, user):
    (email,) = required(body, "email")
    found = find_user_by_email(email)
    if found is None:
        raise ApiError(404, "No user has this email")
    code = "%06d" % secrets.randbelow(1_000_000)
    RESET_CODES[code] = found["_id"]
    print("MAIL to %s: your password reset code is %s" % (found["email"], code), flush=True)
    return {"message": "A reset code was sent to %s" % found["email"]}


def reset(body, user):
    password, code = required(body, "password", "code")
    user_id = RESET_CODES.pop(code, None)
    if user_id is None or user_id not in USERS:
        raise ApiError(400, "Wrong or used reset code")
    found = USERS[user_id]
    found["hash"] = hash_password(password, found["salt"])
    found["modified"] = now()
    return {"message": "Your password was changed. Sign in with the new one."}


def get_user(query, user):
    return public(user)


def edit_profile(body, user):
    email, first, last = required(body, "email", "firstName", "lastName")
    other = find_user_by_email(email)
    if other is not None and other["_id"] != user["_id"]:
        raise ApiError(409, "This email is already registered")
    user.update(email=email, firstName=first, lastName=last, modified=now())
    return dict(public(user), message="Your profile was updated")


def change_password(body, user):
    old, new = required(body, "oldPassword", "newPassword")
    if hash_password(old, user["salt"]) != user["hash"]:
        raise ApiError(400, "The old password is wrong")
    user["hash"] = hash_password(new, user["salt"])
    user["modified"] = now()
    return {"message": "Your password was changed"}


# ---- ages ------------------------------------------------------------------------------------

def decode(serial, rule):
    """Year, month, week and day that the rule reads from the serial; None where it can't."""
    serial = serial.strip().upper()

    def part(spec):
        start, length = spec["start"], spec["length"]
        text = serial[start:start + length]
        return text if len(text) == length else None

    year_text = part(rule["year"])
    if year_text is None or not year_text.isdigit():
        return None
    year = int(year_text)
    if len(year_text) == 2:
        year += 2000 if year <= datetime.date.today().year % 100 else 1900
    month = week = day = day_of_week = 0
    if "month" in rule:
        text = part(rule["month"])
        letters = rule.get("monthLetters")
        if text is None:
            return None
        month = letters.find(text) + 1 if letters else (int(text) if text.isdigit() else 0)
        if not 1 <= month <= 12:
            return None
    if "week" in rule:
        text = part(rule["week"])
        if text is None or not text.isdigit() or not 1 <= int(text) <= 53:
            return None
        week = int(text)
        try:
            monday = datetime.date.fromisocalendar(year, week, 1)
        except ValueError:
            return None
        year, month, day, day_of_week = monday.year, monday.month, monday.day, 1
    return {"year": str(year), "month": month, "week": week, "dayOfWeek": day_of_week, "day": day}


def age(kind):
    def handler(query, user):
        manufacturer_id = query.get("manufacturer_id", [""])[0]
        serial = query.get("serial_number", [""])[0]
        manufacturer = next((m for m in MANUFACTURERS[kind] if m["_id"] == manufacturer_id), None)
        if manufacturer is None:
            raise ApiError(404, "Unknown manufacturer")
        if not serial.strip():
            raise ApiError(400, "serial_number is required")
        answers = []
        for rule in manufacturer["rules"]:
            date = decode(serial, rule)
            if date is None:
                answers.append({"hasDate": False,
                                "date": {"year": "", "month": 0, "week": 0, "dayOfWeek": 0, "day": 0},
                                "style": rule["style"],
                                "note": "The serial number %s can't be read by the rule: %s" % (serial, rule["style"])})
            else:
                answers.append({"hasDate": True, "date": date, "style": rule["style"], "note": rule.get("note", "")})
        return answers
    return handler


def manufacturers(kind):
    return lambda query, user: [{k: m[k] for k in ("_id", "manufacturer", "note")} for m in MANUFACTURERS[kind]]


# ---- footage ---------------------------------------------------------------------------------

def footage(query, user):
    def value(name):
        return query.get(name, [""])[0].strip().lower()

    city, state, zip_code, street = value("city"), value("state"), value("zip"), value("street")
    return [p for p in PROPERTIES
            if (not city or p["address"]["city"].lower() == city)
            and (not state or p["address"]["state"].lower() == state)
            and (not zip_code or p["address"]["zip"].lower() == zip_code)
            and (not street or street in p["street"].lower())]


# ---- HTTP ------------------------------------------------------------------------------------

ROUTES = {
    ("POST", "users/login"): (login, False),
    ("POST", "users/register"): (register, False),
    ("POST", "users/forgot"): (forgot, False),
    ("POST", "users/reset"): (reset, False),
    ("GET", "users/user"): (get_user, True),
    ("POST", "users/edit-profile"): (edit_profile, True),
    ("POST", "users/change-password"): (change_password, True),
    ("GET", "hvac/manufacturers"): (manufacturers("hvac"), True),
    ("GET", "hvac/age"): (age("hvac"), True),
    ("GET", "water-heater/manufacturers"): (manufacturers("waterHeater"), True),
    ("GET", "water-heater/age"): (age("waterHeater"), True),
    ("GET", "get-footage"): (footage, True),
}


class Handler(BaseHTTPRequestHandler):
    def handle_call(self, method):
        url = urlparse(self.path)
        route = ROUTES.get((method, url.path.strip("/")))
        try:
            if route is None:
                raise ApiError(404, "No such call")
            handler, needs_auth = route
            with LOCK:
                user = self.authorized() if needs_auth else None
                if method == "GET":
                    answer = handler(parse_qs(url.query), user)
                else:
                    answer = handler(self.json_body(), user)
            self.send(200, answer)
        except ApiError as error:
            self.send(error.status, {"message": error.message})

    def authorized(self):
        header = self.headers.get("Authorization", "")
        scheme, _, token = header.partition(" ")
        user_id = TOKENS.get(token.strip()) if scheme == "JWT" else None
        if user_id is None or user_id not in USERS:
            raise ApiError(401, "Sign in first")
        return USERS[user_id]

    def json_body(self):
        length = int(self.headers.get("Content-Length") or 0)
        try:
            body = json.loads(self.rfile.read(length) or b"{}")
        except ValueError:
            raise ApiError(400, "The body is not JSON")
        if not isinstance(body, dict):
            raise ApiError(400, "The body must be a JSON object")
        return body

    def send(self, status, answer):
        data = json.dumps(answer).encode()
        self.send_response(status)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        self.handle_call("GET")

    def do_POST(self):
        self.handle_call("POST")


def main():
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    parser.add_argument("--host", default="127.0.0.1")
    parser.add_argument("--port", type=int, default=int(os.environ.get("PORT", "8080")))
    args = parser.parse_args()
    server = ThreadingHTTPServer((args.host, args.port), Handler)
    print("homeaudit server stand-in on http://%s:%d/" % (args.host, args.port), flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
