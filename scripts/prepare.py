#!/usr/bin/env python3
"""Build step run by Maven before compiling (see pom.xml).

1. Fills target/java-src with links to every source under src/main/java that excluded-sources.txt
   does not name.
2. Puts the classes of each AAR that Maven copied to target/aars onto the class path (main ones into
   target/classes, test-only ones into target/test-classes).
3. Compiles the libraries' and the app's resources with Debian's aapt2 against Android 10's
   framework-res.apk, writes the app's R and one R per library package, and tells Robolectric where the
   resource APK and merged manifest are (com/android/tools/test_config.properties).
"""
import os, re, shutil, subprocess, sys, zipfile

BASE, TARGET = sys.argv[1], sys.argv[2]
AAPT2 = os.environ.get("AAPT2", "/usr/lib/android-sdk/build-tools/debian/aapt2")
FRAMEWORK = os.environ.get("FRAMEWORK_RES", "/usr/share/android-framework-res/framework-res.apk")
MAX_API = 29  # the API level of framework-res.apk: resources for newer levels are left out


def excluded_paths():
    out = set()
    with open(os.path.join(BASE, "excluded-sources.txt"), encoding="utf-8") as fh:
        for line in fh:
            line = line.split("#", 1)[0].strip()
            if line:
                out.add(line)
    return out


def link_sources():
    src = os.path.join(BASE, "src/main/java")
    dst = os.path.join(TARGET, "java-src")
    shutil.rmtree(dst, ignore_errors=True)
    skip = excluded_paths()
    for root, _, files in os.walk(src):
        for name in files:
            path = os.path.join(root, name)
            rel = os.path.relpath(path, BASE)
            if rel in skip or not name.endswith((".java", ".kt")):
                continue
            out = os.path.join(dst, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            os.symlink(path, out)


def unpack_aars(kind, classes_dir, skip_names=()):
    aar_dir = os.path.join(TARGET, "aars", kind)
    names = sorted(n for n in os.listdir(aar_dir) if n.endswith(".aar")) if os.path.isdir(aar_dir) else []
    libs = []
    for name in names:
        if name in skip_names:
            continue
        out = os.path.join(TARGET, "aar", name[:-4])
        stamp = os.path.join(out, ".unpacked-2")  # the suffix changes whenever what is unpacked changes
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(aar_dir, name)) as z:
                z.extractall(out)
            jars = [os.path.join(out, "classes.jar")]
            if os.path.isdir(os.path.join(out, "libs")):
                jars += [os.path.join(out, "libs", j) for j in os.listdir(os.path.join(out, "libs"))]
            for jar in jars:
                if jar.endswith(".jar") and os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for info in z.infolist():
                            if info.filename.endswith((".class", ".kotlin_module")) and not info.filename.startswith("META-INF/versions/"):
                                z.extract(info, classes_dir)
            open(stamp, "w").close()
        libs.append(out)
    return names, libs


# ---------------------------------------------------------------- resources

def framework_symbols():
    """(type, name) pairs that Android 10's framework-res.apk defines."""
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x[0-9a-f]+ android:(\w+)/(\w+)", out))


API_RE = re.compile(r"-v(\d+)(?=-|$)")
ANDROID_ATTR = re.compile(r'\s+android:(\w+)="[^"]*"')
ANDROID_REF = re.compile(r'[@?](?:\*?android:)(?:attr/)?(\w+)/?(\w+)?')


def filter_res(src, dst, fw, missing_attrs):
    """Copies a library's res/ without what Android 10's aapt2 and framework can't take. A styleable's
    framework attribute that API 29 lacks becomes a private attribute of the same field name."""
    attrs = {n for t, n in fw if t == "attr"}

    for d in os.listdir(src):
        api = API_RE.search(d)
        if api and int(api.group(1)) > MAX_API:
            continue
        os.makedirs(os.path.join(dst, d), exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            s, t = os.path.join(src, d, f), os.path.join(dst, d, f)
            if not f.endswith(".xml"):
                shutil.copyfile(s, t)
                continue
            text = open(s, encoding="utf-8").read()
            # attributes of the android namespace that API 29 lacks
            text = ANDROID_ATTR.sub(lambda m: m.group(0) if m.group(1) in attrs else "", text)
            # <item name="android:x"> in styles, and <attr name="android:x"/> in declare-styleable
            text = re.sub(r'<item name="android:(\w+)"[^>]*>.*?</item>',
                          lambda m: m.group(0) if m.group(1) in attrs else "", text, flags=re.S)
            def styleable_attr(m):
                if m.group(1) in attrs:
                    return m.group(0)
                missing_attrs.add(m.group(1))
                return '<attr name="android_%s"/>' % m.group(1)
            text = re.sub(r'<attr name="android:(\w+)"\s*/>', styleable_attr, text)
            # references to framework resources that API 29 lacks
            bad = [m.group(0) for m in re.finditer(r'@android:(\w+)/(\w+)', text) if (m.group(1), m.group(2)) not in fw]
            bad += [m.group(0) for m in re.finditer(r'\?android:(?:attr/)?(\w+)', text) if m.group(1) not in attrs]
            if bad and d.startswith("values"):
                for b in set(bad):
                    text = re.sub(r'<item name="[^"]+"[^>]*>\s*%s\s*</item>' % re.escape(b), "", text)
            elif bad:
                continue
            open(t, "w", encoding="utf-8").write(text)


def framework_flags(attr):
    """The flag names that Android 10's framework gives the flags attribute `attr`."""
    out = subprocess.run(["aapt", "dump", "--values", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    ids = dict(re.findall(r"spec resource (0x[0-9a-f]+) android:id/(\w+)", out))
    bag = re.search(r"resource 0x[0-9a-f]+ android:attr/%s: <bag>.*\n.*\n((?:\s+#\d+ .*\n)+)" % attr, out)
    return {ids[k] for k in re.findall(r"Key=(0x[0-9a-f]+)", bag.group(1)) if k in ids}


def manifest_for_aapt2(path, out):
    """A copy of the app manifest for aapt2, without the foreground service types that Android 10 lacks
    (health, microphone, ...): the manifest itself declares what each service runs as."""
    known = framework_flags("foregroundServiceType")
    def types(m):
        kept = [t for t in m.group(1).split("|") if t in known]
        return ' android:foregroundServiceType="%s"' % "|".join(kept) if kept else ""
    text = open(path, encoding="utf-8").read()
    open(out, "w", encoding="utf-8").write(re.sub(r'\s+android:foregroundServiceType="([^"]*)"', types, text))
    return out


def read_manifest_package(path):
    text = open(path, encoding="utf-8").read()
    return re.search(r'package="([^"]+)"', text).group(1)


def parse_rtxt(path):
    """R.txt -> {(type, name): value} (value: str), styleables {name: [children]}"""
    entries, styleables = {}, {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        jtype, typ, name, value = parts
        value = value.strip()
        if jtype == "int[]":
            styleables[name] = value
        entries[(typ, name)] = (jtype, value)
    return entries


def write_library_r(pkg, lib_rtxt, app, out_dir):
    """One R for a library package, with the names of the library's R.txt and the app's values."""
    lib = parse_rtxt(lib_rtxt)
    by_type = {}
    for (typ, name), (jtype, value) in lib.items():
        got = app.get((typ, name))
        if got is not None:
            jtype, value = got
        elif jtype == "int" and typ == "styleable":
            value = "0"
        elif jtype == "int" and not value.startswith("0x01"):
            value = "0"
        by_type.setdefault(typ, []).append((jtype, name, value))
    path = os.path.join(out_dir, *pkg.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as fh:
        fh.write("package %s;\n\npublic final class R {\n" % pkg)
        for typ in sorted(by_type):
            fh.write("  public static final class %s {\n" % typ)
            for jtype, name, value in sorted(by_type[typ], key=lambda e: e[1]):
                if jtype == "int[]":
                    value = "{" + value.strip("{} ") + "}"
                fh.write("    public static %s %s = %s;\n" % (jtype, name, value))
            fh.write("  }\n")
        fh.write("}\n")


def build_resources(libs):
    res_out = os.path.join(TARGET, "res")
    gen = os.path.join(TARGET, "generated-sources/r")
    shutil.rmtree(res_out, ignore_errors=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(res_out)
    fw = framework_symbols()
    flats, packages, missing_attrs = [], [], set()
    for lib in libs:
        manifest = os.path.join(lib, "AndroidManifest.xml")
        if not os.path.exists(manifest):
            continue
        pkg = read_manifest_package(manifest)
        if os.path.exists(os.path.join(lib, "R.txt")):
            packages.append((pkg, os.path.join(lib, "R.txt")))
        res = os.path.join(lib, "res")
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        filtered = os.path.join(res_out, "lib", os.path.basename(lib))
        filter_res(res, filtered, fw, missing_attrs)
        flat = os.path.join(res_out, os.path.basename(lib) + ".zip")
        subprocess.run([AAPT2, "compile", "--dir", filtered, "-o", flat], check=True)
        flats.append(flat)
    compat = os.path.join(res_out, "compat/values")
    os.makedirs(compat)
    with open(os.path.join(compat, "attrs.xml"), "w") as fh:
        fh.write("<resources>\n%s</resources>\n" % "".join(
            '  <attr name="android_%s" format="reference|string|integer|float|color|boolean|dimension"/>\n' % a
            for a in sorted(missing_attrs)))
    subprocess.run([AAPT2, "compile", "--dir", os.path.dirname(compat), "-o", compat + ".zip"], check=True)
    flats.insert(0, compat + ".zip")
    app_flat = os.path.join(res_out, "app.zip")
    subprocess.run([AAPT2, "compile", "--dir", os.path.join(BASE, "src/main/res"), "-o", app_flat], check=True)
    apk = os.path.join(TARGET, "resources.ap_")
    rtxt = os.path.join(res_out, "R.txt")
    merged_manifest = os.path.join(BASE, "src/main/AndroidManifest.xml")
    cmd = [AAPT2, "link", "-o", apk, "-I", FRAMEWORK, "--manifest",
           manifest_for_aapt2(merged_manifest, os.path.join(res_out, "AndroidManifest.xml")), "--auto-add-overlay",
           "--java", gen, "--output-text-symbols", rtxt]
    for flat in flats + [app_flat]:
        cmd += ["-R", flat]
    if os.path.isdir(os.path.join(BASE, "src/main/assets")):
        cmd += ["-A", os.path.join(BASE, "src/main/assets")]  # the APK's assets, which Robolectric reads
    subprocess.run(cmd, check=True)
    app = parse_rtxt(rtxt)
    app_pkg = read_manifest_package(merged_manifest)
    for pkg, lib_rtxt in packages:
        if pkg != app_pkg:
            write_library_r(pkg, lib_rtxt, app, gen)
    config = os.path.join(TARGET, "classes/com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    assets = os.path.join(BASE, "src/main/assets")
    with open(config, "w") as fh:
        fh.write("android_merged_manifest=%s\n" % merged_manifest)
        fh.write("android_resource_apk=%s\n" % apk)
        fh.write("android_merged_assets=%s\n" % assets)
        fh.write("android_custom_package=%s\n" % app_pkg)


def main():
    link_sources()
    classes = os.path.join(TARGET, "classes")
    os.makedirs(classes, exist_ok=True)
    main_names, libs = unpack_aars("main", classes)
    unpack_aars("test", os.path.join(TARGET, "test-classes"), set(main_names))
    build_resources(libs)


if __name__ == "__main__":
    main()
