#!/usr/bin/env python3
"""Stand-in for the forum server, which cannot be had here.

Answers, on 127.0.0.1 at the port it is given, the actions the app's screens call
("wlqishequ?action=...", query or form parameters, JSON replies with ret and msg).
Its navigation, channels, posts, apps and users come from the data file given
beside the port; paging, filtering, search, login and the apps' closed status
are worked out from that data. The closed status it changes lives in memory.

    python3 stubs/forum_server.py PORT stubs/forum_data.json
"""
import json
import sys
import uuid
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

NOT_HAVE = {"ret": False, "not_have": True, "msg": "没有更多了"}


def page(items, params, size_key="plen"):
    """One page of items from begin, or not_have past the end."""
    begin = int(params.get("begin", 0))
    size = int(params.get(size_key, 15))
    if begin > 0 and begin >= len(items):
        return dict(NOT_HAVE)
    if not items:
        return dict(NOT_HAVE)
    return {"ret": True, "list": items[begin:begin + size]}


class Forum:
    def __init__(self, data):
        self.data = data
        self.closed = dict(data["closed_status"])

    def channel(self, channel):
        return {k: channel[k] for k in ("id", "name", "img_url") if k in channel}

    def post(self, post):
        return {k: post[k] for k in ("id", "subject", "user_name")}

    def user(self, uid):
        return next((u for u in self.data["users"] if u["uid"] == uid), None)

    def get_app_navigation(self, p):
        return {"ret": True, "list": self.data["navigation"]}

    def bbs_kind_square(self, p):
        posts = self.data["posts"]
        value = p.get("n_value", "0")
        if int(p.get("vip", 0)) == 1:
            posts = [x for x in posts if x.get("vip")]
        if p.get("type") == "4":
            posts = [x for x in posts if str(x["kind"]) == value]
        elif p.get("type") == "5":
            posts = [x for x in posts if x["class_id"] == value]
        return page([self.post(x) for x in posts], p)

    def pindao_api(self, p):
        kinds = p.get("k_status", "").split(",")
        return page([self.channel(c) for c in self.data["channels"] if str(c["kind"]) in kinds], p)

    def pindao_class_api(self, p):
        return page([self.channel(c) for c in self.data["channels"] if c["class_id"] == p.get("class_id")], p)

    def get_interest_kind(self, p):
        return {"ret": True, "list": [self.channel(c) for c in self.data["channels"] if c.get("interest")]}

    def get_vip_kind_list(self, p):
        return page([self.channel(c) for c in self.data["channels"] if c.get("vip")], p)

    def search_app(self, p):
        key = p.get("search_key", "")
        apps = [a for a in self.data["apps"] if key in a["name"] or key in a["desc"]]
        if not apps and int(p.get("begin", 0)) == 0:
            return {"ret": True, "msg": "没有找到"}
        return page([dict(a, is_closed=self.closed.get(a["app_kind"], 0)) for a in apps], p, "len")

    def get_souldownload_closed_status(self, p):
        return {"ret": True, "is_closed": self.closed.get(p.get("d_app_kind"), 0)}

    def change_closed_status(self, p):
        user = self.user(p.get("uid"))
        if user is None or user["user_type"] not in (-2, 0):
            return {"ret": False, "msg": "没有权限"}
        self.closed[p.get("d_app_kind")] = int(p.get("is_closed", 0))
        return {"ret": True, "msg": "ok"}

    def app_shequn_page(self, p):
        app_kind = p.get("app_kind")
        app = next((a for a in self.data["apps"] if a["app_kind"] == app_kind), None)
        if app is None:
            return {"ret": False, "msg": "没有这个社群"}
        return {"ret": True, "user_cnt": int(app["mem_num"]), "kind_cnt": int(app["channel_num"]),
                "is_closed": self.closed.get(app_kind, 0), "app_logo": app["icon"]}

    def app_search(self, p):
        title = p.get("title", "")
        kinds = [self.channel(c) for c in self.data["channels"] if title in c["name"]]
        posts = [self.post(x) for x in self.data["posts"] if title in x["subject"]]
        return {"ret": True, "kind_size": len(kinds), "post_size": len(posts), "kind_list": kinds, "post_list": posts}

    def post_search2(self, p):
        title = p.get("title", "")
        return page([self.post(x) for x in self.data["posts"] if title in x["subject"]], p)

    def login_website(self, p):
        user = next((u for u in self.data["users"] if u["user"] == p.get("user") and u["pwd"] == p.get("pwd")), None)
        if user is None:
            return {"ret": False, "msg": "用户名或密码错误"}
        return {"ret": True, "uid": user["uid"], "session_id": uuid.uuid4().hex, "user_type": user["user_type"]}


ACTIONS = {
    "app/get_app_navigation": Forum.get_app_navigation,
    "lbbs/bbs_kind_square": Forum.bbs_kind_square,
    "pindao/pindao_api": Forum.pindao_api,
    "pindao/pindao_class_api": Forum.pindao_class_api,
    "pindao/get_interest_kind": Forum.get_interest_kind,
    "pindao/get_vip_kind_list": Forum.get_vip_kind_list,
    "souldownload/search_app": Forum.search_app,
    "souldownload/get_souldownload_closed_status": Forum.get_souldownload_closed_status,
    "souldownload/change_closed_status": Forum.change_closed_status,
    "app/app_shequn_page": Forum.app_shequn_page,
    "app/app_search": Forum.app_search,
    "lbbs/post_search2": Forum.post_search2,
    "c/login_website": Forum.login_website,
}


class Handler(BaseHTTPRequestHandler):
    forum = None

    def answer(self, params):
        handler = ACTIONS.get(params.get("action"))
        if handler is None:
            self.send_error(404, "unknown action")
            return
        body = json.dumps(handler(self.forum, params), ensure_ascii=False).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def params(self, query):
        return {k: v[0] for k, v in parse_qs(query, keep_blank_values=True).items()}

    def do_GET(self):
        self.answer(self.params(urlsplit(self.path).query))

    def do_POST(self):
        params = self.params(urlsplit(self.path).query)
        length = int(self.headers.get("Content-Length", 0))
        params.update(self.params(self.rfile.read(length).decode("utf-8")))
        self.answer(params)

    def log_message(self, fmt, *args):
        sys.stderr.write("forum_server: " + fmt % args + "\n")


def main():
    port, data_file = int(sys.argv[1]), sys.argv[2]
    with open(data_file, encoding="utf-8") as f:
        Handler.forum = Forum(json.load(f))
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()


if __name__ == "__main__":
    main()
