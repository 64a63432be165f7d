#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (see pom.xml).

1. Links src/main/java, less the files named in build/excluded/*.txt, into
   target/generated-sources/included: the compile source root.
2. Unpacks the AARs that maven-dependency-plugin copied to target/aars: classes into
   target/classes, res/ into target/aar/<name>/res, rewritten so that Debian's aapt (v1,
   API 29 framework) links it.
3. Links src/main/res and the AARs' res with aapt into target/resources.ap_, then writes R
   for the app package, for each R package the code names, and for each AAR package, and
   compiles them into target/classes.
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

BASE = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
APP_PACKAGE = sys.argv[2] if len(sys.argv) > 2 else "com.ixrovel.photosgallery"
TARGET = os.path.join(BASE, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MAX_API = 29
# Packages whose R the code imports or uses from inside: each gets the app's whole R.
CODE_R_PACKAGES = [
    "com.ixrovel.videodownloader", "com.ixrovel.api", "com.ixrovel.themelibrary", "com.ixrovel.ui",
    "com.ixrovel.datalibrary", "com.dorrelin.imageeditor", "app.download", "common", "com.ixrovel.story.maker",
    "com.ixrovel.story", "com.ixrovel.shop", "viewpump", "resources", "metrics.burhanrashid52.photoeditor",
    "com.example.backgroundremover", "collagemaker", "app.resources2", "app.res", "com.ixrovel.ai", "butterknife",
]
# Id classes that the code reads in place of R.<type> (same numbers), and the type each holds.
ID_CLASSES = {
    "app.res.LayoutRes": "layout", "app.resources2.Layouts": "layout", "app.resources3.LayoutIds": "layout",
    "app.drawable.LayoutIds": "layout", "app.ids.LayoutIds": "layout", "app.download.LayoutIds": "layout",
    "app.res2.LayoutIds": "layout", "app.res2.LayoutResources": "layout", "com.dorrelin.imageeditor.LayoutRes": "layout",
    "features.LayoutResources": "layout", "res.LayoutIds": "layout",
    "app.res.AppStyles": "style", "app.drawable.StyleIds": "style", "app.resources3.StyleIds": "style", "res.Themes": "style",
    "app.res.ChipResources": "color", "ids.ColorIds": "color", "resize.ColorIds": "color", "common.ColorIds": "color",
    "res.ColorIds": "color",
    "app.resources2.Anims": "anim", "com.dorrelin.imageeditor.AnimRes": "anim", "resources.AnimResources": "anim",
    "app.res2.DimenResources": "dimen", "com.dorrelin.imageeditor.IdRes": "id",
    "com.dorrelin.imageeditor.DrawableRes": "drawable", "drawable.DrawableIds": "drawable", "res.DrawableIds": "drawable",
    "res.Drawables": "drawable", "resources.DrawableIds": "drawable", "themedrawable.ThemeDrawableIds": "drawable",
    "com.dorrelin.imageeditor.StringRes": "string", "common.StringIds": "string", "res.StringIds": "string",
}


def log(*a):
    print("[prepare]", *a, flush=True)


def digest(paths):
    h = hashlib.sha1()
    for p in paths:
        for root, _, files in sorted(os.walk(p)) if os.path.isdir(p) else [(os.path.dirname(p), [], [os.path.basename(p)])]:
            for f in sorted(files):
                fp = os.path.join(root, f)
                if os.path.exists(fp):
                    st = os.stat(fp)
                    h.update(f"{fp}:{st.st_size}:{st.st_mtime_ns}".encode())
    h.update(open(__file__, "rb").read())
    return h.hexdigest()


def stamp_ok(name, value):
    p = os.path.join(TARGET, "stamps", name)
    return os.path.exists(p) and open(p).read() == value


def stamp_set(name, value):
    os.makedirs(os.path.join(TARGET, "stamps"), exist_ok=True)
    open(os.path.join(TARGET, "stamps", name), "w").write(value)


# ---------------------------------------------------------------- 1. sources
def link_sources(kind="main", out_dir="generated-sources"):
    src = os.path.join(BASE, "src", kind, "java")
    out = os.path.join(TARGET, out_dir, "included")
    excluded = set()
    for f in sorted(glob.glob(os.path.join(BASE, "build", "excluded", "*.txt"))):
        for line in open(f):
            line = line.split("#", 1)[0].strip()
            if line:
                excluded.add(line)
    shutil.rmtree(out, ignore_errors=True)
    n = 0
    for root, _, files in os.walk(src):
        for f in files:
            if not (f.endswith(".java") or f.endswith(".kt")):
                continue
            rel = os.path.relpath(os.path.join(root, f), src)
            if kind == "test":
                rel = "test/" + rel
            if rel in excluded or any(rel.startswith(e.rstrip("/") + "/") for e in excluded if e.endswith("/")):
                continue
            dst = os.path.join(out, os.path.relpath(os.path.join(root, f), src))
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.symlink(os.path.join(root, f), dst)
            n += 1
    log(f"{n} {kind} source files in the build, {len(excluded)} exclusion entries")


# ---------------------------------------------------------------- 2. AARs
def public_framework():
    pub = {}
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    for m in re.finditer(r"spec resource 0x[0-9a-f]+ android:(\w+)/(\S+): flags=0x40000000", out):
        pub.setdefault(m.group(1), set()).add(m.group(2))
    return pub


def patch_res(res, pub, macros):
    for d in list(os.listdir(res)):
        m = re.search(r"-v(\d+)(-|$)", d)
        if m and int(m.group(1)) > MAX_API:
            shutil.rmtree(os.path.join(res, d))

    def ref_ok(value):
        for t, n in re.findall(r"[@?]android:(\w+)/([\w.]+)", value):
            if n not in pub.get(t, ()):
                return False
        for n in re.findall(r"\?android:([\w.]+)", value):
            if "/" not in n and n not in pub.get("attr", ()):
                return False
        return True

    for d in os.listdir(res):
        for f in glob.glob(os.path.join(res, d, "*.xml")):
            s = open(f, encoding="utf-8").read()
            o = s
            for k, v in macros.items():
                s = s.replace("@macro/" + k, v)
            if d.startswith("values"):
                s = re.sub(r"<macro\b[^>]*>.*?</macro>", "", s, flags=re.S)
                s = re.sub(r"<id\s+name=", '<item type="id" name=', s)
                s = re.sub(r"(<item type=\"id\"[^>]*?)\s*/>", r"\1/>", s)
                s = re.sub(r"<item type=\"id\"([^>]*?)>\s*</id>", r'<item type="id"\1/>', s)
                s = s.replace("</id>", "</item>")
                s = re.sub(r"<dimen name=\"([\w.]+)\">\s*(-?[\d.]+%)\s*</dimen>",
                           r'<item type="dimen" format="fraction" name="\1">\2</item>', s)

                def fix_styleable(m):
                    body = m.group(2)
                    seen = set()

                    def attr(am):
                        name = am.group(1)
                        if name in seen:
                            return ""
                        seen.add(name)
                        tag = am.group(0)
                        if name.startswith("android:"):
                            if name[8:] not in pub.get("attr", ()):
                                seen.add(name)
                                return '<attr name="dropped_android_%s"/>' % name[8:]
                            tag = re.sub(r'\s+format="[^"]*"', "", tag)
                        return tag

                    body = re.sub(r'<attr\s+(?:format="[^"]*"\s+)?name="([\w:.]+)"[^>]*?/>', attr, body)
                    body = re.sub(r'<attr\s+(?:format="[^"]*"\s+)?name="([\w:.]+)"[^>]*?(?<!/)>.*?</attr>', attr, body, flags=re.S)
                    return m.group(1) + body + m.group(3)

                s = re.sub(r"(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", fix_styleable, s, flags=re.S)

                def item(m):
                    name, value = m.group(1), m.group(2)
                    if name.startswith("android:") and name[8:] not in pub.get("attr", ()):
                        return ""
                    if not ref_ok(value):
                        return ""
                    return m.group(0)

                s = re.sub(r'<item\s+name="([\w:.]+)"[^>]*(?<!/)>(.*?)</item>', item, s, flags=re.S)
                s = re.sub(r'<(color|drawable|dimen|integer|bool|string)\s+name="[\w.]+"[^>]*>\s*([@?]android:[^<]*)</\1>',
                           lambda m: m.group(0) if ref_ok(m.group(2)) else "", s)
            else:
                s = s.replace('"@id/', '"@+id/')

                def xattr(m):
                    name, value = m.group(1), m.group(2)
                    if name not in pub.get("attr", ()) or not ref_ok(value):
                        return ""
                    return m.group(0)

                s = re.sub(r'\s+android:(\w+)="([^"]*)"', xattr, s)
                s = re.sub(r'\s+\w+:\w+="[@?]android:[^"]*"', lambda m: m.group(0) if ref_ok(m.group(0)) else "", s)
            if s != o:
                open(f, "w", encoding="utf-8").write(s)
    # dropped styleables need the stand-in attr defined
    dropped = set()
    for f in glob.glob(os.path.join(res, "values*", "*.xml")):
        dropped.update(re.findall(r'<attr name="dropped_android_(\w+)"/>', open(f, encoding="utf-8").read()))
    if dropped:
        os.makedirs(os.path.join(res, "values"), exist_ok=True)
        with open(os.path.join(res, "values", "dropped_android_attrs.xml"), "w") as f:
            f.write("<resources>\n" + "".join('<attr name="dropped_android_%s" format="reference|color|dimension|float|integer|string"/>\n' % n for n in sorted(dropped)) + "</resources>\n")


def class_files(classes):
    return set(os.path.relpath(os.path.join(r, f), classes) for r, _, fs in os.walk(classes) for f in fs)


def clean_classes():
    """Deletes what kotlinc and javac wrote before, so that no file compiles against the class of
    a file that is now left out; the AARs' and R's classes stay."""
    classes = os.path.join(TARGET, "classes")
    keep_file = os.path.join(TARGET, "stamps", "classes-keep.txt")
    if not os.path.exists(keep_file):
        return
    keep = set(open(keep_file).read().split("\n"))
    for rel in class_files(classes) - keep:
        os.remove(os.path.join(classes, rel))


def unpack_aars():
    aars = sorted(glob.glob(os.path.join(TARGET, "aars", "*.aar")))
    key = digest([os.path.join(TARGET, "aars")])
    if stamp_ok("aars", key):
        return aars
    shutil.rmtree(os.path.join(TARGET, "classes"), ignore_errors=True)
    pub = public_framework()
    classes = os.path.join(TARGET, "classes")
    os.makedirs(classes, exist_ok=True)
    shutil.rmtree(os.path.join(TARGET, "aar"), ignore_errors=True)
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        d = os.path.join(TARGET, "aar", name)
        with zipfile.ZipFile(aar) as z:
            z.extractall(d)
        for jar in [os.path.join(d, "classes.jar")] + glob.glob(os.path.join(d, "libs", "*.jar")):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes)
        res = os.path.join(d, "res")
        if os.path.isdir(res):
            macros = {}
            for f in glob.glob(os.path.join(res, "values*", "*.xml")):
                for m in re.finditer(r'<macro name="([\w.]+)">(.*?)</macro>', open(f, encoding="utf-8").read(), re.S):
                    macros[m.group(1)] = m.group(2).strip()
            patch_res(res, pub, macros)
    log(f"unpacked {len(aars)} AARs")
    stamp_set("aars", key)
    stamp_set("link", "")
    return aars


# ---------------------------------------------------------------- 3. aapt and R
def aar_package(d):
    m = re.search(r'package="([\w.]+)"', open(os.path.join(d, "AndroidManifest.xml"), encoding="utf-8").read())
    return m.group(1) if m else None


def link(aars):
    res = os.path.join(BASE, "src", "main", "res")
    manifest = os.path.join(BASE, "src", "main", "AndroidManifest.xml")
    assets = os.path.join(BASE, "src", "main", "assets")
    key = digest([res, manifest, assets, os.path.join(TARGET, "aars")])
    if stamp_ok("link", key) and os.path.exists(os.path.join(TARGET, "resources.ap_")):
        return
    gen = os.path.join(TARGET, "r-gen")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest,
           "-I", FRAMEWORK, "-J", gen, "-F", os.path.join(TARGET, "resources.ap_"), "--output-text-symbols", TARGET,
           "--custom-package", APP_PACKAGE]
    if os.path.isdir(res):
        cmd += ["-S", res]
    for aar in aars:
        r = os.path.join(TARGET, "aar", os.path.basename(aar)[:-4], "res")
        if os.path.isdir(r) and os.listdir(r):
            cmd += ["-S", r]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    p = subprocess.run(cmd, capture_output=True, text=True)
    errs = [l for l in p.stderr.splitlines() if "has no default translation" not in l]
    if p.returncode != 0:
        print("\n".join(errs), file=sys.stderr)
        sys.exit("aapt failed")
    app_r = open(os.path.join(gen, *APP_PACKAGE.split("."), "R.java"), encoding="utf-8").read()
    app_r = app_r.replace("_dropped_android_", "_android_")
    values = {}
    for line in open(os.path.join(TARGET, "R.txt")):
        parts = line.split(" ", 3)
        if len(parts) == 4 and parts[0] == "int":
            values[(parts[1], parts[2].replace("_dropped_android_", "_android_"))] = parts[3].strip()
        elif len(parts) == 4:
            values[(parts[1], parts[2].replace("_dropped_android_", "_android_"))] = parts[3].strip()
    out = os.path.join(TARGET, "r-src")
    shutil.rmtree(out, ignore_errors=True)

    def write(pkg, text):
        d = os.path.join(out, *pkg.split("."))
        os.makedirs(d, exist_ok=True)
        open(os.path.join(d, "R.java"), "w", encoding="utf-8").write(text)

    write(APP_PACKAGE, app_r)
    for pkg in CODE_R_PACKAGES:
        write(pkg, app_r.replace("package %s;" % APP_PACKAGE, "package %s;" % pkg, 1))
    done = set([APP_PACKAGE] + CODE_R_PACKAGES)
    for aar in aars:
        d = os.path.join(TARGET, "aar", os.path.basename(aar)[:-4])
        rtxt = os.path.join(d, "R.txt")
        pkg = aar_package(d)
        if not pkg or pkg in done or not os.path.exists(rtxt):
            continue
        done.add(pkg)
        types = {}
        for line in open(rtxt):
            parts = line.split(" ", 3)
            if len(parts) == 4 and (parts[1], parts[2]) in values:
                types.setdefault(parts[1], []).append((parts[0], parts[2], values[(parts[1], parts[2])]))
        text = ["package %s;\n\npublic final class R {" % pkg]
        for t in sorted(types):
            text.append("  public static final class %s {" % t)
            for jt, n, v in types[t]:
                text.append("    public static %s %s = %s;" % (jt, n, v))
            text.append("  }")
        text.append("}\n")
        write(pkg, "\n".join(text))
    # the id classes: R.<type> under the names the code reads
    for cls, rtype in ID_CLASSES.items():
        pkg, name = cls.rsplit(".", 1)
        body = "".join("  public static final int %s = %s;\n" % (n, v)
                       for (t, n), v in sorted(values.items()) if t == rtype and not v.startswith("{"))
        d = os.path.join(out, *pkg.split("."))
        os.makedirs(d, exist_ok=True)
        open(os.path.join(d, name + ".java"), "w").write(
            "package %s;\n\n/** The ids of R.%s, under this package's name. */\npublic final class %s {\n%s}\n" % (pkg, rtype, name, body))
    files = glob.glob(os.path.join(out, "**", "*.java"), recursive=True)
    classes = os.path.join(TARGET, "classes")
    os.makedirs(classes, exist_ok=True)
    p = subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "--release", "17", "-d", classes] + files,
                       capture_output=True, text=True)
    if p.returncode != 0:
        print(p.stderr[-5000:], file=sys.stderr)
        sys.exit("javac of R failed")
    log(f"linked resources; wrote {len(files)} R and layout-id classes")
    stamp_set("link", key)
    stamp_set("classes-keep.txt", "\n".join(sorted(class_files(classes))))


def main():
    link_sources()
    link_sources("test", "generated-test-sources")
    aars = unpack_aars()
    clean_classes()
    link(aars)


if __name__ == "__main__":
    main()
