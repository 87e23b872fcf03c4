#!/usr/bin/env python3
"""Android resources without Gradle: aapt2 compile + link, R classes, Robolectric config.

Run by exec-maven-plugin in the app module (phase generate-sources):

  1. aapt2 compile the res/ of every AAR in android/deps.lock (dependencies first; cached),
     and the app's src/main/res (and src/main/assets go into the apk with -A).
  2. merge the AAR manifests into the app's (a small subset of AGP's merger), then
     aapt2 link them against the framework resources (android-all 14's resources.arsc:
     Debian's aapt2 2.19 can read API 34's table but not API 35's), libraries as overlays in
     dependency order and the app last, so the app overrides libraries like AGP's merger.
     Output: target/aapt/resources.ap_ (a resource-only apk), R.txt, the app's R.java.
  3. Write one R.java per AAR package (from the AAR's own R.txt, with the final ids),
     because AAR classes.jar files ship without R classes.
  4. Write com/android/tools/test_config.properties (what AGP writes for
     unitTests.includeAndroidResources) so Robolectric loads the apk and manifest
     in its default binary-resources mode.
"""
import argparse
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

ANDROID_NS = "{http://schemas.android.com/apk/res/android}"


def run(cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    # aapt2 2.19 warns "Unknown chunk type '200'" for every API 34 table load: harmless
    err = "\n".join(l for l in r.stderr.splitlines() if "Unknown chunk type" not in l)
    if r.returncode != 0:
        sys.stderr.write(" ".join(cmd[:6]) + " ...\n" + err + "\n" + r.stdout)
        raise SystemExit(f"aapt2 failed ({r.returncode})")
    if err.strip():
        sys.stderr.write(err + "\n")


def tree_digest(d):
    h = hashlib.sha1()
    for root, dirs, files in os.walk(d):
        dirs.sort()
        for f in sorted(files):
            p = os.path.join(root, f)
            st = os.stat(p)
            h.update(f"{os.path.relpath(p, d)}:{st.st_size}:{int(st.st_mtime)}\n".encode())
    return h.hexdigest()


def compile_dir(aapt2, res_dir, out_zip):
    """aapt2 compile --dir, skipped when the directory did not change."""
    stamp = out_zip + ".stamp"
    dig = tree_digest(res_dir)
    if os.path.exists(out_zip) and os.path.exists(stamp) and open(stamp).read() == dig:
        return
    run([aapt2, "compile", "--dir", res_dir, "-o", out_zip])
    open(stamp, "w").write(dig)


MACRO_DEF = re.compile(r'[ \t]*<macro\s+name="([^"]+)"\s*>(.*?)</macro>[ \t]*\n?', re.S)
MACRO_REF = re.compile(r'@(?:[\w.]+:)?macro/([\w.]+)')
# aapt2 2.19 crashes (SIGSEGV) linking a library layout that names a framework drawable against
# API 34's table (androidx.media's notification_media_cancel_action): such a src becomes @null.
FRAMEWORK_DRAWABLE = re.compile(r'android:src="@android:drawable/[\w.]+"')


def expand_macros(res_dir, work_dir):
    """Debian's aapt2 2.19 predates <macro> (aapt2 4.1+, used by material >= 1.7):
    return a copy of res_dir with macros removed and @macro/x references replaced by their
    values (what newer aapt2 does at compile time), or res_dir itself if it has none."""
    macros = {}
    for d in os.listdir(res_dir):
        if d.startswith("values"):
            for f in os.listdir(os.path.join(res_dir, d)):
                if f.endswith(".xml"):
                    for m in MACRO_DEF.finditer(open(os.path.join(res_dir, d, f), encoding="utf-8").read()):
                        macros[m.group(1)] = m.group(2).strip()
    layouts = [os.path.join(res_dir, d, f) for d in os.listdir(res_dir) if d.startswith("layout")
               for f in os.listdir(os.path.join(res_dir, d)) if f.endswith(".xml")]
    drawables = any(FRAMEWORK_DRAWABLE.search(open(f, encoding="utf-8").read()) for f in layouts)
    if not macros and not drawables:
        return res_dir
    out = os.path.join(work_dir, "res")
    if os.path.exists(out) and tree_digest(res_dir) == open(os.path.join(work_dir, "src.digest")).read():
        return out
    shutil.rmtree(work_dir, ignore_errors=True)

    def value(name, depth=0):
        v = macros[name]
        return MACRO_REF.sub(lambda m: value(m.group(1), depth + 1) if m.group(1) in macros and depth < 10
                             else m.group(0), v)
    for root, _, files in os.walk(res_dir):
        for f in files:
            src = os.path.join(root, f)
            dst = os.path.join(out, os.path.relpath(src, res_dir))
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            if f.endswith(".xml"):
                text = open(src, encoding="utf-8").read()
                if "macro" in text:
                    text = MACRO_DEF.sub("", text)
                    text = MACRO_REF.sub(lambda m: value(m.group(1)) if m.group(1) in macros else m.group(0), text)
                if src in layouts:
                    text = FRAMEWORK_DRAWABLE.sub('android:src="@null"', text)
                open(dst, "w", encoding="utf-8").write(text)
            else:
                shutil.copy2(src, dst)
    open(os.path.join(work_dir, "src.digest"), "w").write(tree_digest(res_dir))
    return out


TOOLS_NS = "{http://schemas.android.com/tools}"
MERGEABLE = ("activity", "activity-alias", "service", "receiver", "provider", "meta-data",
             "uses-library", "property", "profileable")
TOP_LEVEL = ("uses-permission", "uses-permission-sdk-23", "permission", "uses-feature")


def merge_manifests(app_manifest, lib_manifests, out_path):
    """A small subset of AGP's manifest merger: library components, permissions and
    <application> attributes are added to the app's manifest unless the app declares them
    (same android:name), ${applicationId} is replaced, relative class names are made absolute,
    tools:node="remove" in the app drops a library element, and same-named elements (e.g. the
    androidx.startup InitializationProvider declared by several libraries) merge their children.
    Robolectric reads the result (android_merged_manifest), so startup initializers, providers,
    receivers and services of the libraries exist in tests as they do in a Gradle build."""
    ET.register_namespace("android", ANDROID_NS[1:-1])
    ET.register_namespace("tools", TOOLS_NS[1:-1])
    tree = ET.parse(app_manifest)
    root = tree.getroot()
    app_pkg = root.get("package")
    app = root.find("application")
    if app is None:
        app = ET.SubElement(root, "application")
    name = lambda e: e.get(ANDROID_NS + "name")

    def index(parent, tags):
        return {(e.tag, name(e)): e for e in parent if e.tag in tags and name(e)}
    top, comps = index(root, TOP_LEVEL), index(app, MERGEABLE)

    def clean(e, lib_pkg):
        for el in e.iter():
            for k in list(el.attrib):
                if k.startswith(TOOLS_NS):
                    del el.attrib[k]
                else:
                    v = el.attrib[k].replace("${applicationId}", app_pkg)
                    if k == ANDROID_NS + "name" and el.tag in MERGEABLE[:5] and v.startswith("."):
                        v = lib_pkg + v
                    el.attrib[k] = v
        return e

    added = 0
    for lib in lib_manifests:
        lroot = ET.parse(lib).getroot()
        lpkg = lroot.get("package") or ""
        for e in lroot:
            if e.tag in TOP_LEVEL and name(e):
                clean(e, lpkg)
                if (e.tag, name(e)) not in top:
                    root.insert(list(root).index(app), e)
                    top[(e.tag, name(e))] = e
                    added += 1
        lapp = lroot.find("application")
        if lapp is None:
            continue
        for k, v in lapp.attrib.items():   # e.g. android:appComponentFactory from androidx.core
            if not k.startswith(TOOLS_NS) and k not in app.attrib:
                app.set(k, v.replace("${applicationId}", app_pkg))
        for e in lapp:
            if e.tag not in MERGEABLE or not name(e):
                continue
            clean(e, lpkg)
            key = (e.tag, name(e))
            mine = comps.get(key)
            if mine is None:
                app.append(e)
                comps[key] = e
                added += 1
            elif mine.get(TOOLS_NS + "node") == "remove":
                continue
            else:   # merge children, e.g. <meta-data> initializers of InitializationProvider
                have = {(c.tag, name(c)) for c in mine}
                for c in e:
                    if (c.tag, name(c)) not in have:
                        mine.append(c)
    for parent in list(root.iter()):   # the app's tools:node="remove" elements go away
        for c in list(parent):
            if c.get(TOOLS_NS + "node") == "remove":
                parent.remove(c)
    for parent in list(root.iter()):   # <property> (API 31) is unknown to Debian's aapt2 2.19
        for c in [c for c in parent if c.tag == "property"]:
            parent.remove(c)
    for el in root.iter():   # and its other tools: markers are build-time only
        for k in [k for k in el.attrib if k.startswith(TOOLS_NS)]:
            del el.attrib[k]
    tree.write(out_path, encoding="utf-8", xml_declaration=True)
    return added


def manifest_package(path):
    return ET.parse(path).getroot().get("package")


def framework_apk(src, out_dir):
    """-I needs an apk: zip resources.arsc + AndroidManifest.xml if given a directory."""
    if os.path.isfile(src):
        return src
    apk = os.path.join(out_dir, "android-framework.apk")
    if not os.path.exists(apk):
        with zipfile.ZipFile(apk + ".tmp", "w", zipfile.ZIP_STORED) as z:
            for n in ("AndroidManifest.xml", "resources.arsc"):
                z.write(os.path.join(src, n), n)
        os.replace(apk + ".tmp", apk)
    return apk


def read_lock(lock, scopes):
    libs = []
    for line in open(lock):
        line = line.split("#", 1)[0].strip()
        if not line:
            continue
        scope, coord = line.split()[:2]
        parts = coord.split(":")
        if scope in scopes and parts[3] == "aar":
            libs.append(tuple(parts[:3]))
    return libs


def parse_rtxt(path):
    """R.txt -> {(type, name): value-string}, keeping order."""
    out = {}
    for line in open(path):
        line = line.strip()
        if not line:
            continue
        m = re.match(r"(int\[\]|int)\s+(\S+)\s+(\S+)\s+(.*)$", line)
        if m:
            out[(m.group(2), m.group(3))] = (m.group(1), m.group(4))
    return out


def write_r_java(pkg, entries, out_root, final_fields=True):
    by_type = {}
    for (typ, name), (jtype, val) in entries.items():
        by_type.setdefault(typ, []).append((name, jtype, val))
    mod = "public static final" if final_fields else "public static"
    lines = [f"/* GENERATED by android/aapt.py from the linked resource table. */\npackage {pkg};\n\n"
             "public final class R {\n  private R() {}\n"]
    for typ in sorted(by_type):
        lines.append(f"  public static final class {typ} {{\n    private {typ}() {{}}\n")
        for name, jtype, val in by_type[typ]:
            if jtype == "int[]":
                lines.append(f"    {mod} int[] {name} = {val.replace('{', '{ ').replace('}', ' }')};\n")
            else:
                lines.append(f"    {mod} int {name} = {val};\n")
        lines.append("  }\n")
    lines.append("}\n")
    d = os.path.join(out_root, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "R.java"), "w") as f:
        f.writelines(lines)


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--aapt2", default=shutil.which("aapt2") or "/usr/bin/aapt2")
    ap.add_argument("--aar-dir", required=True, help="unpacked AARs (repository layout)")
    ap.add_argument("--lock", required=True)
    ap.add_argument("--scopes", default="main")
    ap.add_argument("--android", required=True, help="framework apk, or dir with resources.arsc")
    ap.add_argument("--manifest", required=True)
    ap.add_argument("--res", required=True)
    ap.add_argument("--assets")
    ap.add_argument("--out", required=True)
    ap.add_argument("--java-out", required=True)
    ap.add_argument("--test-config", help="where to write com/android/tools/test_config.properties")
    ap.add_argument("--min-sdk", default="24")
    ap.add_argument("--target-sdk", default="35")
    ap.add_argument("--extra-packages", default="", help="other packages that get the app's R (colon-separated)")
    ap.add_argument("--stable-ids", help="aapt2 --stable-ids file: resource ids that the code gives as numbers")
    a = ap.parse_args()

    if not (os.path.isfile(a.aapt2) and os.access(a.aapt2, os.X_OK)):
        raise SystemExit(f"aapt2 not found at {a.aapt2}: apt-get install -y aapt  (Debian's package has aapt2)")
    os.makedirs(os.path.join(a.out, "compiled"), exist_ok=True)
    android_apk = framework_apk(a.android, a.out)
    app_pkg = manifest_package(a.manifest)

    # 1. compile libraries (dependencies first) and the app
    overlays, lib_pkgs, lib_manifests = [], [], []
    for g, art, v in read_lock(a.lock, set(a.scopes.split(","))):
        d = os.path.join(a.aar_dir, *g.split("."), art, v)
        if not os.path.isdir(d):
            raise SystemExit(f"AAR not unpacked: {d} (build android/deps first)")
        man = os.path.join(d, "AndroidManifest.xml")
        pkg = manifest_package(man) if os.path.exists(man) else None
        if os.path.exists(man):
            lib_manifests.append(man)
        res = os.path.join(d, "res")
        if os.path.isdir(res) and any(os.scandir(res)):
            z = os.path.join(a.out, "compiled", f"{g}_{art}_{v}.zip")
            res = expand_macros(res, os.path.join(a.out, "macro-expanded", f"{g}_{art}_{v}"))
            compile_dir(a.aapt2, res, z)
            overlays.append(z)
        if pkg and pkg != app_pkg:
            lib_pkgs.append((pkg, os.path.join(d, "R.txt")))
    app_zip = os.path.join(a.out, "compiled", "app.zip")
    has_app_res = os.path.isdir(a.res) and any(os.scandir(a.res))
    if has_app_res:
        compile_dir(a.aapt2, a.res, app_zip)

    # 2. merge manifests (dependents before their dependencies, like AGP's priority order), link
    manifest = os.path.join(a.out, "AndroidManifest.xml")
    merged = merge_manifests(a.manifest, list(reversed(lib_manifests)), manifest)
    apk = os.path.join(a.out, "resources.ap_")
    rtxt = os.path.join(a.out, "R.txt")
    app_java = os.path.join(a.out, "r-app")
    shutil.rmtree(app_java, ignore_errors=True)
    cmd = [a.aapt2, "link", "-I", android_apk, "--manifest", manifest, "-o", apk,
           "--java", app_java, "--output-text-symbols", rtxt, "--auto-add-overlay",
           "--min-sdk-version", a.min_sdk, "--target-sdk-version", a.target_sdk,
           "--no-version-vectors"]
    if a.extra_packages:
        cmd += ["--extra-packages", a.extra_packages]
    if a.stable_ids and os.path.isfile(a.stable_ids):
        cmd += ["--stable-ids", a.stable_ids]
    if a.assets and os.path.isdir(a.assets):
        cmd += ["-A", a.assets]
    for z in overlays:
        cmd += ["-R", z]
    if has_app_res:
        cmd += ["-R", app_zip]   # last overlay wins: the app overrides its libraries
    run(cmd)

    # 3. R classes: the app's from aapt2, one per library package from its R.txt
    shutil.rmtree(a.java_out, ignore_errors=True)
    shutil.copytree(app_java, a.java_out)
    final = parse_rtxt(rtxt)
    done, missing = {app_pkg, *filter(None, a.extra_packages.split(":"))}, 0
    for pkg, lib_rtxt in lib_pkgs:
        if pkg in done:
            continue
        done.add(pkg)
        if os.path.exists(lib_rtxt):
            wanted = parse_rtxt(lib_rtxt)
            entries = {k: final[k] for k in wanted if k in final}
            missing += sum(1 for k in wanted if k not in final)
        else:
            entries = final
        write_r_java(pkg, entries, a.java_out)
    print(f"aapt.py: {merged} manifest entries merged from libraries, {len(overlays)} libraries with resources, {len(done) - 1} R classes for library "
          f"packages, {len(final)} symbols" + (f", {missing} library symbols not in the table" if missing else ""))

    # 4. Robolectric: the build-system API file AGP would write
    if a.test_config:
        os.makedirs(os.path.dirname(a.test_config), exist_ok=True)
        with open(a.test_config, "w") as f:
            f.write("# GENERATED by android/aapt.py\n"
                    f"android_merged_manifest={os.path.abspath(manifest)}\n"
                    f"android_resource_apk={os.path.abspath(apk)}\n"
                    f"android_custom_package={app_pkg}\n")


if __name__ == "__main__":
    main()
