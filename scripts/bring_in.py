#!/usr/bin/env python3
"""Brings into the build each excluded Java source that now compiles.

Run after `mvn -q -B clean compile` (target/classes holds the last build's classes, target/cp.txt the class
path: `mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/cp.txt`):

    python3 scripts/bring_in.py [PATH_PREFIX]

Compiles the excluded .java files under PATH_PREFIX (default src/main/java/) together with javac against
the build, drops each file that has an error and compiles the rest again, until what is left compiles.
Those files lose their line in excluded-sources.txt; every other line it tried gets its file's first error.
"""
import os, re, subprocess, sys, tempfile

BASE = os.getcwd()
prefix = sys.argv[1] if len(sys.argv) > 1 else "src/main/java/"
LIST = os.path.join(BASE, "excluded-sources.txt")

cp = [p for p in open(os.path.join(BASE, "target/cp.txt")).read().strip().split(":") if not p.endswith(".aar")]
cp.append(os.path.join(BASE, "target/classes"))
sourcepath = ":".join(os.path.join(BASE, p) for p in ("target/java-src", "stubs", "target/generated-sources/r"))

lines = open(LIST, encoding="utf-8").read().splitlines()
paths = [l.split("#", 1)[0].strip() for l in lines]
cands = [p for p in paths if p.startswith(prefix) and p.endswith(".java")]
reasons = {}
err_re = re.compile(r"^(/\S+?\.java):(\d+): error: (.*)$")

while cands:
    with tempfile.TemporaryDirectory() as out:
        args = os.path.join(out, "args")
        with open(args, "w") as fh:
            fh.write("\n".join(os.path.join(BASE, p) for p in cands))
        r = subprocess.run(["javac", "-J-Xmx6g", "-nowarn", "-proc:none", "-encoding", "UTF-8", "-Xmaxerrs", "100000",
                            "-d", os.path.join(out, "classes"), "-cp", ":".join(cp), "-sourcepath", sourcepath,
                            "@" + args], capture_output=True, text=True)
    if r.returncode == 0:
        break
    failed = {}
    out_lines = r.stderr.splitlines()
    for i, l in enumerate(out_lines):
        m = err_re.match(l)
        if not m:
            continue
        rel = os.path.relpath(os.path.realpath(m.group(1)), BASE)
        if rel in failed:
            continue
        msg = m.group(3)
        for extra in out_lines[i + 1:i + 4]:
            s = extra.strip()
            if s.startswith("symbol:"):
                msg += " (" + re.sub(r"\s+", " ", s) + ")"
                break
        failed[rel] = msg
    bad = [p for p in cands if p in failed]
    if not bad:
        sys.exit("javac failed outside the candidates:\n" + r.stderr[-3000:])
    for p in bad:
        reasons[p] = failed[p]
    cands = [p for p in cands if p not in failed]
    print(f"{len(bad)} fail, {len(cands)} left", file=sys.stderr)

brought = set(cands)
kept = []
for l, p in zip(lines, paths):
    if p in brought:
        continue
    if p in reasons:
        l = f"{p}  # {reasons[p]}"
    kept.append(l)
open(LIST, "w", encoding="utf-8").write("\n".join(kept) + "\n")
print(f"brought in {len(brought)}:")
for p in sorted(brought):
    print("  " + p)
