#!/usr/bin/env python3
"""Keeps build/excluded/*.txt in step with what compiles.

Usage: python3 build/exclude_failing.py [--fresh] [--part NAME]
  Compiles (mvn -o compile); every source file that kotlinc or javac reports an error in is
  added to the exclusion file of the part that owns it (build/parts.txt: path prefix -> part),
  and the compile runs again, until it passes.
  --fresh   first empties the exclusion files (all of them, or only NAME's with --part), so
            that every file that compiles now comes back into the build.
"""
import os, re, subprocess, sys

BASE = os.path.abspath(os.path.join(os.path.dirname(__file__), ".."))
EXCL = os.path.join(BASE, "build", "excluded")
INCLUDED = "target/generated-sources/included/"


def parts():
    rules = []
    for line in open(os.path.join(BASE, "build", "parts.txt")):
        line = line.split("#", 1)[0].split()
        if len(line) == 2:
            rules.append((line[0], line[1]))
    rules.sort(key=lambda r: -len(r[0]))
    return rules


def owner(rel, rules):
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


def main():
    args = sys.argv[1:]
    rules = parts()
    only = args[args.index("--part") + 1] if "--part" in args else None
    if "--fresh" in args:
        for f in os.listdir(EXCL) if os.path.isdir(EXCL) else []:
            if f.endswith(".txt") and (only is None or f == only + ".txt"):
                write(f[:-4], [])
    for round_ in range(1, 60):
        p = subprocess.run(["mvn", "-o", "-B", "compile"], cwd=BASE, capture_output=True, text=True)
        out = p.stdout + p.stderr
        if p.returncode == 0:
            print(f"round {round_}: compiles")
            return 0
        bad = set(re.findall(re.escape(INCLUDED) + r"([\w/$.\-]+\.(?:kt|java))", out))
        if not bad:
            print(out[-4000:])
            print("the build fails outside the source files")
            return 1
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
