#!/usr/bin/env python3
"""Brings into the build each excluded Kotlin source that now compiles.

    python3 scripts/bring_in_kt.py [PATH_PREFIX]

Takes the excluded .kt files under PATH_PREFIX (default src/main/java/) out of excluded-sources.txt and
runs `mvn -B -o compile` (the Kotlin step compiles them with the build); each file that the Kotlin
compiler reports an error in goes back on the list with its first error, and the build runs again until
it passes.
"""
import os, re, subprocess, sys

BASE = os.getcwd()
prefix = sys.argv[1] if len(sys.argv) > 1 else "src/main/java/"
LIST = os.path.join(BASE, "excluded-sources.txt")
lines = open(LIST, encoding="utf-8").read().splitlines()
paths = [l.split("#", 1)[0].strip() for l in lines]
cands = {p for p in paths if p.startswith(prefix) and p.endswith(".kt")}
out_lines = {p: l for p, l in zip(paths, lines)}
err_re = re.compile(r"^\[ERROR\] (?:e: )?file://(\S+?\.kt):\d+:\d+ (.*)$")


def write(excluded):
    open(LIST, "w", encoding="utf-8").write("\n".join(out_lines[p] for p in paths if p in excluded) + "\n")


excluded = set(paths) - cands
while True:
    write(excluded)
    r = subprocess.run(["mvn", "-B", "-o", "-q", "compile"], capture_output=True, text=True)
    failed = {}
    for l in r.stdout.splitlines():
        m = err_re.match(l)
        if m:
            rel = os.path.relpath(os.path.realpath(m.group(1)), BASE)
            failed.setdefault(rel, m.group(2))
    bad = [p for p in cands if p in failed]
    if not bad:
        if r.returncode != 0:
            write(excluded | cands)
            sys.exit("the build failed outside the Kotlin candidates:\n" + r.stdout[-3000:])
        break
    for p in bad:
        out_lines[p] = f"{p}  # {failed[p]}"
        excluded.add(p)
        cands.discard(p)
    print(f"{len(bad)} fail, {len(cands)} left", file=sys.stderr)
print(f"brought in {len(cands)}:")
for p in sorted(cands):
    print("  " + p)
