#!/usr/bin/env python3
"""Grow the build's out-list (app.pom.xml) until what is left compiles: compile, add every source file that
has an error to the out-list (src/main/java's or stubs/'), repeat.
usage: python3 android/outlist.py . [--reset]   (--reset: start from an empty out-list)"""
import os, re, subprocess, sys, time, shutil
repo = os.path.abspath(sys.argv[1])
pom = os.path.join(repo, "app.pom.xml")
MARK = {"main": ("<!-- OUT-LIST BEGIN -->", "<!-- OUT-LIST END -->"),
        "stubs": ("<!-- STUBS-OUT-LIST BEGIN -->", "<!-- STUBS-OUT-LIST END -->")}
ROOT = {"main": os.path.join(repo, "src/main/java"), "stubs": os.path.join(repo, "stubs")}

def read_out(which):
    s = open(pom).read()
    b, e = MARK[which]
    body = s.split(b)[1].split(e)[0]
    return re.findall(r"<exclude>([^<]+)</exclude>", body)

def write_out(which, paths):
    s = open(pom).read()
    b, e = MARK[which]
    head, rest = s.split(b)
    _, tail = rest.split(e)
    lines = "".join(f"                    <exclude>{p}</exclude>\n" for p in sorted(set(paths)))
    open(pom, "w").write(head + b + "\n" + lines + "                    " + e + tail)

def compile_once(log):
    shutil.rmtree(os.path.join(repo, "target/main-sources"), ignore_errors=True)
    shutil.rmtree(os.path.join(repo, "target/classes"), ignore_errors=True)
    env = dict(os.environ); env.pop("MAVEN_OPTS", None)
    r = subprocess.run(["mvn", "-B", "-o", "compile"],
                       cwd=repo, capture_output=True, text=True, env=env)
    open(log, "w").write(r.stdout + r.stderr)
    return r.returncode, r.stdout

def error_files(out):
    files = set(m.group(1) for m in re.finditer(r"^\[ERROR\] file://(/[^:\s]+\.(?:kt|java))", out, re.M))  # errors, not warnings
    files |= set(m.group(1) for m in re.finditer(r"^\[ERROR\] (/[^:\s]+\.(?:java|kt)):\[\d+", out, re.M))
    res = {"main": set(), "stubs": set()}
    other = []
    for f in files:
        rel = None
        for root in ("/target/main-sources/", "/src/main/java/", "/stubs/"):
            if root in f:
                rel = f.split(root, 1)[1]
                break
        if rel is None:
            other.append(f); continue
        if "/stubs/" in f and "/target/main-sources/" not in f:
            res["stubs"].add(rel)
        elif os.path.exists(os.path.join(ROOT["main"], rel)):
            res["main"].add(rel)
        elif os.path.exists(os.path.join(ROOT["stubs"], rel)):
            res["stubs"].add(rel)
        else:
            other.append(f)
    return res, other

if "--reset" in sys.argv:
    write_out("main", []); write_out("stubs", [p for p in read_out("stubs") if p == "server/**"])
it = 0
while True:
    it += 1
    t = time.time()
    rc, out = compile_once(f"/tmp/fixpoint-{it}.log")
    res, other = error_files(out)
    new = {w: res[w] - set(read_out(w)) for w in res}
    print(f"iter {it}: rc={rc} {time.time()-t:.0f}s, new main {len(new['main'])} stubs {len(new['stubs'])}, "
          f"out main {len(read_out('main'))} stubs {len(read_out('stubs'))}", flush=True)
    if rc == 0:
        break
    if not new["main"] and not new["stubs"]:
        print("no new files to exclude; other error files:", other[:20])
        print(out[-3000:])
        break
    for w in new:
        if new[w]:
            write_out(w, read_out(w) + list(new[w]))
