#!/usr/bin/env python3
"""Measures which excluded sources must compile together with some given ones.

Run after `mvn -q -B compile` and the class path dump into target/cp.txt (as for bring_in.py):

    python3 scripts/closure.py OUT_DIR FILE...

Compiles FILE... against the build (kotlinc from the local Maven repository over the .kt files, with the
.java files as Java sources; javac over the .java files), adds every excluded file that declares a class
(or Kotlin top-level function) an error names, and repeats until no error names a new excluded file.
Writes OUT_DIR/result.json (the files, why each came in, the last round's errors, each name resolved as
`built`, `excluded` or `none`) and prints the number of files and of names that no file declares.
"""
import collections, json, os, re, subprocess, sys

BASE = os.getcwd()
OUT, roots = os.path.abspath(sys.argv[1]), sys.argv[2:]
os.makedirs(OUT, exist_ok=True)
excl = {l.split("#", 1)[0].strip() for l in open("excluded-sources.txt", encoding="utf-8")} - {""}

# ---------------------------------------------------------------- what each source declares
JAVA_DECL = re.compile(r"^(?:(?:public|protected|private|static|final|abstract|sealed|non-sealed|strictfp)\s+)*"
                       r"(?:class|interface|enum|record|@interface)\s+(\w+)", re.M)
KT_DECL = re.compile(r"^(?:(?:public|internal|private|protected|open|abstract|final|sealed|data|enum|annotation|"
                     r"inner|value|inline|fun|expect|actual|const)\s+)*(?:class|interface|object|typealias)\s+(\w+)", re.M)
KT_MEMBER = re.compile(r"^(?:(?:public|internal|private|protected|inline|suspend|operator|infix|tailrec|const|"
                       r"lateinit)\s+)*(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, *]+\.)?(\w+)\s*[(:=]", re.M)
classes, members = collections.defaultdict(set), collections.defaultdict(set)  # full name -> paths
for root in ("src/main/java", "stubs", "target/generated-sources/r"):
    for d, _, fs in os.walk(root):
        for f in fs:
            if not f.endswith((".java", ".kt")):
                continue
            path = os.path.join(d, f)
            txt = open(path, encoding="utf-8", errors="replace").read()
            m = re.search(r"^package\s+([\w.]+)", txt, re.M)
            pkg = m.group(1) + "." if m else ""
            if f.endswith(".java"):
                names = set(JAVA_DECL.findall(txt)) | ({f[:-5]} if not re.search(r"\.\d\.java$", f) else set())
            else:
                jvm = re.search(r'@file:JvmName\("(\w+)"\)', txt)
                base = f[:-3].replace(".", "_")
                names = set(KT_DECL.findall(txt)) | {jvm.group(1) if jvm else base[0].upper() + base[1:] + "Kt"}
                for n in KT_MEMBER.findall(txt):
                    members[pkg + n].add(path)
            for n in names:
                classes[pkg + n].add(path)

# ---------------------------------------------------------------- compilers
cp = [p for p in open("target/cp.txt").read().strip().split(":") if not p.endswith(".aar")] + ["target/classes"]
CP = ":".join(cp)
M2 = os.path.expanduser("~/.m2/repository")
KV = re.search(r"<kotlin.version>([^<]+)<", open("pom.xml").read()).group(1)
def jar(group, art, ver):
    return f"{M2}/{group.replace('.', '/')}/{art}/{ver}/{art}-{ver}.jar"
KCP = ":".join([jar("org.jetbrains.kotlin", "kotlin-compiler-embeddable", KV), jar("org.jetbrains.kotlin", "kotlin-stdlib", KV),
                jar("org.jetbrains.kotlin", "kotlin-script-runtime", KV), jar("org.jetbrains.kotlin", "kotlin-reflect", "1.6.10"),
                jar("org.jetbrains.kotlin", "kotlin-daemon-embeddable", KV),
                jar("org.jetbrains.kotlinx", "kotlinx-coroutines-core-jvm", "1.8.0"),
                jar("org.jetbrains.intellij.deps", "trove4j", "1.0.20200330"), jar("org.jetbrains", "annotations", "13.0")])


def run_javac(files):
    if not files:
        return []
    open(f"{OUT}/javac.args", "w").write("\n".join(files))
    # should-stop: attribute every file even when some have errors, so each missing name is reported
    r = subprocess.run(["javac", "-nowarn", "-proc:none", "-encoding", "UTF-8", "-Xmaxerrs", "100000",
                        "-XDshould-stop.ifError=FLOW", "-XDshould-stop.at=FLOW", "-implicit:none",
                        "-d", f"{OUT}/jout", "-cp", CP, f"@{OUT}/javac.args"], capture_output=True, text=True)
    out, errs, i = r.stderr.split("\n"), [], 0
    hdr = re.compile(r"^(\S+\.java):(\d+): error: (.*)$")
    while i < len(out):
        m = hdr.match(out[i])
        if not m:
            i += 1
            continue
        code = out[i + 1] if i + 1 < len(out) else ""
        col = (out[i + 2] if i + 2 < len(out) else "").find("^")
        sym = loc = ""
        j = i + 1
        while j < len(out) and j < i + 8 and not hdr.match(out[j]):
            s = out[j].strip()
            sym = s[7:].strip() if s.startswith("symbol:") else sym
            loc = s[9:].strip() if s.startswith("location:") else loc
            j += 1
        qual = col >= 0 and (code[:col].rstrip().endswith(".") or code[col:col + 1] == ".")
        e = dict(path=m.group(1), line=int(m.group(2)), msg=m.group(3), loc=loc, qual=qual, code=code.strip())
        if m.group(3).startswith("cannot find symbol") and sym:
            kind, name = (sym.split(None, 1) + [""])[:2]
            e.update(kind=kind, name=name.split("(")[0])
        elif re.match(r"package (\S+) does not exist", m.group(3)):
            pk = m.group(3)[8:-15]
            e.update(kind="package", name=pk.split(".")[0] if pk[:1].isupper() else pk)
        errs.append(e)
        i = j
    return errs


def run_kotlinc(kts, javas):
    if not kts:
        return []
    open(f"{OUT}/kotlinc.args", "w").write("\n".join(kts + javas))
    r = subprocess.run(["java", "-Xmx6g", "-cp", KCP, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "-no-stdlib",
                        "-no-reflect", "-nowarn", "-jvm-target", "17", "-Xjdk-release=17", "-cp", CP,
                        "-d", f"{OUT}/kout", f"@{OUT}/kotlinc.args"], capture_output=True, text=True)
    errs = []
    for l in (r.stderr + r.stdout).split("\n"):
        m = re.match(r"^(?:e: )?(?:file://)?(\S+\.kt):(\d+):(\d+):? (?:error: )?(.*)$", l)
        if not m:
            continue
        path, line, col, msg = os.path.relpath(m.group(1), BASE), int(m.group(2)), int(m.group(3)), m.group(4)
        code = open(path, encoding="utf-8", errors="replace").read().split("\n")[line - 1]
        pre = code[:col - 1].rstrip()
        e = dict(path=path, line=line, msg=msg, qual=pre.endswith(".") or pre.endswith("::"), code=code.strip())
        m2 = re.match(r"[Uu]nresolved reference:? '?([\w`]+)'?", msg)
        m3 = re.match(r"cannot access (?:class )?'([\w.]+)'(?: which is a supertype|\.)", msg)
        if m2:
            e.update(kind="ref", name=m2.group(1).strip("`"))
        elif m3:
            e.update(kind="class", name=m3.group(1).rsplit(".", 1)[-1])
        errs.append(e)
    return errs


ctx = {}
def candidates(e, name):
    """The full names an error's simple name can stand for, by the file's package and imports."""
    if e["path"] not in ctx:
        txt = open(e["path"], encoding="utf-8", errors="replace").read()
        m = re.search(r"^package\s+([\w.]+)", txt, re.M)
        ctx[e["path"]] = (m.group(1) if m else "", re.findall(r"^import\s+(?:static\s+)?([\w.]+(?:\.\*)?)", txt, re.M))
    pkg, imps = ctx[e["path"]]
    if e.get("loc", "").startswith("package "):
        return [e["loc"][8:] + "." + name]
    for i in imps:
        if i.endswith("." + name):
            return [i]
    return [pkg + "." + name] + [i[:-2] + "." + name for i in imps if i.endswith(".*")] + \
        (["unnamed." + name] if pkg != "unnamed" else [])


files, added_by, rnd = list(dict.fromkeys(roots)), {p: None for p in roots}, 0
while True:
    rnd += 1
    errs = run_kotlinc([p for p in files if p.endswith(".kt")], [p for p in files if p.endswith(".java")])
    errs += run_javac([p for p in files if p.endswith(".java")])
    new = {}
    for e in errs:
        name = e.get("name")
        if not name:
            continue
        is_class = e["kind"] in ("class", "package") or (e["kind"] in ("variable", "ref") and name[:1].isupper() and not e["qual"])
        if not is_class and not (e["kind"] == "ref" and not e["qual"]):
            continue
        table = classes if is_class else members
        hits = set().union(*[table.get(c, set()) for c in candidates(e, name)])
        if any(p not in excl for p in hits):
            e["res"] = "built"
        elif hits:
            e["res"] = "excluded"
            new.update({p: (e["path"], name) for p in hits if p not in added_by and p not in new})
        else:
            e["res"] = "none" if is_class else "none-member"
    print(f"round {rnd}: {len(files)} files, {len(errs)} errors, {len(new)} new files", file=sys.stderr, flush=True)
    if not new:
        break
    added_by.update(new)
    files += list(new)
json.dump({"files": files, "added_by": added_by, "errors": errs}, open(f"{OUT}/result.json", "w"))
none = {e["name"] for e in errs if e.get("res") == "none"}
packages = {n for n in none if "." in n}
print(f"{len(files)} files ({sum(p.endswith('.kt') for p in files)} .kt); {len(none - packages)} class names "
      f"and {len(packages)} packages in no file")
