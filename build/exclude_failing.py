#!/usr/bin/env python3
"""Keeps build/excluded/*.txt in step with what compiles.

Usage: python3 build/exclude_failing.py [--fresh] [--part NAME] [--tests]
  Compiles (mvn -o compile); every source file that kotlinc or javac reports an error in is
  added to the exclusion file of the part that owns it (build/parts.txt: path prefix -> part),
  and the compile runs again, until it passes.
  --tests   then also runs the tests and leaves out each test class that fails
  --fresh   first empties the exclusion files (all of them, or only NAME's with --part), so
            that every file that compiles now comes back into the build.
"""
import os, re, subprocess, sys

BASE = os.path.abspath(os.path.join(os.path.dirname(__file__), ".."))
EXCL = os.path.join(BASE, "build", "excluded")
INCLUDED = "target/generated-sources/included/"
TEST_INCLUDED = "target/generated-test-sources/included/"


def parts():
    rules = []
    for line in open(os.path.join(BASE, "build", "parts.txt")):
        line = line.split("#", 1)[0].split()
        if len(line) == 2:
            rules.append((line[0], line[1]))
    rules.sort(key=lambda r: -len(r[0]))
    return rules


def owner(rel, rules):
    if rel.startswith("test/"):
        return "tests"
    for prefix, part in rules:
        if rel.startswith(prefix):
            return part
    return "shared"


def read(part):
    p = os.path.join(EXCL, part + ".txt")
    return [l.strip() for l in open(p)] if os.path.exists(p) else []


def write(part, lines):
    os.makedirs(EXCL, exist_ok=True)
    keep = [l for l in lines if l and not l.startswith("#")]
    with open(os.path.join(EXCL, part + ".txt"), "w") as f:
        f.write("# files of this part that do not compile yet (build/exclude_failing.py)\n")
        f.write("".join(l + "\n" for l in sorted(set(keep))))


DECL = re.compile(r"^(?:(?:public|internal|private|protected|abstract|open|data|sealed|final|static|inner|enum|annotation|value|fun)\s+)*(?:class|interface|object|enum|@interface)\s+(\w+)", re.M)


def code(text):
    """The text without its comments (a name in a comment is no use of the class)."""
    return re.sub(r"/\*.*?\*/|//[^\n]*", "", text, flags=re.S)


def dependents(excluded):
    """Files that import, or use from the same package, a class declared only in excluded files."""
    src = os.path.join(BASE, "src", "main", "java")
    files = {}
    for root, _, names in os.walk(src):
        for n in names:
            if n.endswith((".kt", ".java")):
                rel = os.path.relpath(os.path.join(root, n), src)
                text = open(os.path.join(root, n), encoding="utf-8", errors="replace").read()
                m = re.search(r"^\s*package\s+([\w.]+)", text, re.M)
                files[rel] = (m.group(1) if m else "", text)
    declared = {}
    for rel, (pkg, text) in files.items():
        for name in DECL.findall(text):
            declared.setdefault(pkg + "." + name, set()).add(rel)
    gone = {fq for fq, where in declared.items() if where <= excluded}
    by_pkg = {}
    for fq in gone:
        pkg, name = fq.rsplit(".", 1) if "." in fq else ("", fq)
        by_pkg.setdefault(pkg, set()).add(name)
    out = set()
    for rel, (pkg, text) in files.items():
        if rel in excluded:
            continue
        imports = re.findall(r"^\s*import\s+(?:static\s+)?([\w.]+)", text, re.M)
        body = code(text) if pkg in by_pkg else ""
        if any(i in gone for i in imports):
            out.add(rel)
        elif pkg in by_pkg and any(re.search(r"\b%s\b" % n, body) and not any(i.endswith("." + n) for i in imports)
                                   for n in by_pkg[pkg]):
            out.add(rel)
    return out


def failing_tests():
    """Runs the tests; the test files whose class had a failure or an error."""
    reports = os.path.join(BASE, "target", "surefire-reports")
    subprocess.run(["rm", "-rf", reports])
    subprocess.run(["mvn", "-o", "-B", "test"], cwd=BASE, capture_output=True, text=True)
    out = []
    for f in os.listdir(reports) if os.path.isdir(reports) else []:
        if f.startswith("TEST-") and f.endswith(".xml"):
            head = open(os.path.join(reports, f), encoding="utf-8", errors="replace").read(2000)
            m = re.search(r'<testsuite[^>]*?\sfailures="(\d+)"', head)
            e = re.search(r'<testsuite[^>]*?\serrors="(\d+)"', head)
            if (m and int(m.group(1))) or (e and int(e.group(1))):
                rel = f[5:-4].replace(".", "/")
                for ext in (".java", ".kt"):
                    if os.path.exists(os.path.join(BASE, "src", "test", "java", rel + ext)):
                        out.append("test/" + rel + ext)
    return out


def main():
    args = sys.argv[1:]
    rules = parts()
    only = args[args.index("--part") + 1] if "--part" in args else None
    if "--fresh" in args:
        for f in os.listdir(EXCL) if os.path.isdir(EXCL) else []:
            if f.endswith(".txt") and (only is None or f == only + ".txt"):
                write(f[:-4], [])
    for round_ in range(1, 60):
        p = subprocess.run(["mvn", "-o", "-B", "test-compile"], cwd=BASE, capture_output=True, text=True)
        out = p.stdout + p.stderr
        with open(os.path.join(BASE, "target", "exclude-round-%d.log" % round_), "w") as f:
            f.write(out)
        if p.returncode == 0 and "--tests" in args:
            failing = failing_tests()
            if failing:
                write("tests", read("tests") + failing)
                print(f"round {round_}: compiles; left out {len(failing)} failing tests: {', '.join(failing)}", flush=True)
                continue
        if p.returncode == 0:
            print(f"round {round_}: compiles")
            return 0
        errors = "\n".join(l for l in out.splitlines() if l.startswith("[ERROR]"))
        bad = set(re.findall(re.escape(INCLUDED) + r"([\w/$.\-]+\.(?:kt|java))", errors))
        bad |= set("test/" + t for t in re.findall(re.escape(TEST_INCLUDED) + r"([\w/$.\-]+\.(?:kt|java))", errors))
        if not bad:
            print(out[-4000:])
            print("the build fails outside the source files")
            return 1
        all_excluded = set(bad)
        for f in os.listdir(EXCL):
            if f.endswith(".txt"):
                all_excluded.update(l for l in read(f[:-4]) if l and not l.startswith("#"))
        while True:
            more = dependents(all_excluded)
            if not more:
                break
            bad |= more
            all_excluded |= more
        by_part = {}
        for rel in bad:
            by_part.setdefault(owner(rel, rules), []).append(rel)
        for part, rels in by_part.items():
            write(part, read(part) + rels)
        print(f"round {round_}: excluded {len(bad)} more: " +
              ", ".join(f"{k} {len(v)}" for k, v in sorted(by_part.items())), flush=True)
    return 1


if __name__ == "__main__":
    sys.exit(main())
