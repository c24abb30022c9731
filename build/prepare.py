#!/usr/bin/env python3
"""Build step between dependency download and compilation (run by exec-maven-plugin).

1. Unpacks each AAR's classes.jar and libs/*.jar onto the class path (target/classes; test-only
   AARs into target/test-aar-classes) and keeps its res/ for aapt.
2. Copies src/main/java, less the files named in build/excluded.txt, to target/src-main.
3. Links the app's and the libraries' resources with Debian's aapt into R.java files and the
   resource apk that Robolectric loads (com/android/tools/test_config.properties).

Usage: prepare.py <basedir> <target> <maven-local-repo>
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE, TARGET, REPO = sys.argv[1:4]
APP_PACKAGE = "com.jalrorex.fasting"
# The code also reads the app's ids through these packages' R classes.
EXTRA_APP_PACKAGES = ["com.jalrorex.fastiapp", "com.airbnb.lottie"]
FRAMEWORK_APK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID_ALL = os.path.join(REPO, "org/robolectric/android-all/15-robolectric-14663667-2/"
                                 "android-all-15-robolectric-14663667-2.jar")
# android: attributes whose type code differs between API levels; aapt refuses to redeclare them.
NON_CONSTANT_ATTRS = {"resOutColor", "outlineSpotShadowColor", "outlineAmbientShadowColor", "forceDarkAllowed"}


def run(cmd, **kw):
    return subprocess.run(cmd, check=True, capture_output=True, text=True, **kw).stdout


def unpack_aars():
    classes = os.path.join(TARGET, "classes")
    test_classes = os.path.join(TARGET, "test-aar-classes")
    res_root = os.path.join(TARGET, "aar-res")
    packages = []
    aars = [(a, classes) for a in sorted(glob.glob(os.path.join(TARGET, "aars", "*.aar")))]
    aars += [(a, test_classes) for a in sorted(glob.glob(os.path.join(TARGET, "test-aars", "*.aar")))]
    for aar, dest in aars:
        name = os.path.basename(aar)[:-4]
        os.makedirs(dest, exist_ok=True)
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            manifest = z.read("AndroidManifest.xml").decode("utf-8")
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            for jar in [n for n in names if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]:
                tmp = os.path.join(TARGET, "aar-tmp.jar")
                with open(tmp, "wb") as f:
                    f.write(z.read(jar))
                with zipfile.ZipFile(tmp) as cj:
                    cj.extractall(dest)
                os.remove(tmp)
            res_files = [n for n in names if n.startswith("res/") and not n.endswith("/")]
            if res_files and dest == classes:
                out = os.path.join(res_root, name)
                shutil.rmtree(out, ignore_errors=True)
                for n in res_files:
                    z.extract(n, out)
                packages.append((package, os.path.join(out, "res")))
            elif dest == classes:
                packages.append((package, None))
    return packages


def copy_sources():
    src = os.path.join(BASE, "src/main/java")
    out = os.path.join(TARGET, "src-main")
    shutil.rmtree(out, ignore_errors=True)
    excluded = set()
    ex_file = os.path.join(BASE, "build/excluded.txt")
    if os.path.exists(ex_file):
        for line in open(ex_file):
            line = line.split("#")[0].strip()
            if line:
                excluded.add(line)
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), src)
            if rel in excluded:
                continue
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(root, f), os.path.join(out, rel))


def patch_library_res(res_dir, macros):
    """Rewrites library values that Debian's aapt 1 (API 29) can't read."""
    for path in glob.glob(os.path.join(res_dir, "values*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        new = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
        new = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', new)
        new = re.sub(r'<attr\s[^>]*name="android:[^"]+"[^>]*>',
                     lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), new)
        new = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%)\s*</dimen>',
                     r'<item type="dimen" name="\1" format="fraction">\2</item>', new)
        new = re.sub(r'<macro\s+name="[^"]+"\s*>[^<]*</macro>', "", new)
        if new != text:
            open(path, "w", encoding="utf-8").write(new)
    if macros:
        for path in glob.glob(os.path.join(res_dir, "**", "*.xml"), recursive=True):
            text = open(path, encoding="utf-8").read()
            if "@macro/" in text:
                text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], text)
                open(path, "w", encoding="utf-8").write(text)


def collect_macros(res_dirs):
    macros = {}
    for res_dir in res_dirs:
        for path in glob.glob(os.path.join(res_dir, "values*", "*.xml")):
            for name, value in re.findall(r'<macro\s+name="([^"]+)"\s*>([^<]*)</macro>',
                                          open(path, encoding="utf-8").read()):
                macros[name] = value.strip()
    return macros


def write_ids(res_dirs, out_dir):
    ids = set()
    for res_dir in res_dirs:
        for path in glob.glob(os.path.join(res_dir, "**", "*.xml"), recursive=True):
            ids.update(re.findall(r"@\+id/([A-Za-z0-9_]+)", open(path, encoding="utf-8").read()))
    os.makedirs(os.path.join(out_dir, "values"), exist_ok=True)
    with open(os.path.join(out_dir, "values", "ids.xml"), "w") as f:
        f.write("<resources>\n")
        for i in sorted(ids):
            f.write(f'  <item type="id" name="{i}"/>\n')
        f.write("</resources>\n")


def build_extra_framework_apk():
    """An apk in package 'android' declaring API 30-35 attrs, colours and dimens with their real ids."""
    out = os.path.join(TARGET, "framework-extra")
    apk = os.path.join(TARGET, "framework-extra.apk")
    if os.path.exists(apk):
        return apk
    known = set()
    for line in run(["aapt", "dump", "resources", FRAMEWORK_APK]).splitlines():
        m = re.search(r"spec resource 0x[0-9a-f]+ android:\^?(\w+?)(?:-private)?/(\w+)", line)
        if m:
            known.add((m.group(1), m.group(2)))
    cls_dir = os.path.join(TARGET, "android-r")
    os.makedirs(cls_dir, exist_ok=True)
    with zipfile.ZipFile(ANDROID_ALL) as z:
        for kind in ("attr", "color", "dimen"):
            z.extract(f"android/R${kind}.class", cls_dir)
    public, values = [], []
    for kind in ("attr", "color", "dimen"):
        text = run(["javap", "-constants", "-cp", cls_dir, f"android.R${kind}"])
        for name, value in re.findall(r"public static final int (\w+) = (-?\d+);", text):
            if (kind, name) in known or name in NON_CONSTANT_ATTRS:
                continue
            public.append(f'  <public type="{kind}" name="{name}" id="0x{int(value) & 0xffffffff:08x}"/>')
            if kind == "attr":
                values.append(f'  <attr name="{name}"/>')
            elif kind == "color":
                values.append(f'  <color name="{name}">#000000</color>')
            else:
                values.append(f'  <dimen name="{name}">0dp</dimen>')
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(os.path.join(out, "res", "values"))
    with open(os.path.join(out, "res", "values", "values.xml"), "w") as f:
        f.write("<resources>\n" + "\n".join(values) + "\n</resources>\n")
    with open(os.path.join(out, "res", "values", "public.xml"), "w") as f:
        f.write("<resources>\n" + "\n".join(public) + "\n</resources>\n")
    with open(os.path.join(out, "AndroidManifest.xml"), "w") as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    run(["aapt", "package", "-f", "-x", "-M", os.path.join(out, "AndroidManifest.xml"),
         "-S", os.path.join(out, "res"), "-I", FRAMEWORK_APK, "-F", apk])
    return apk


def strip_comments(root):
    for path in glob.glob(os.path.join(root, "**", "R.java"), recursive=True):
        text = open(path, encoding="utf-8").read()
        text = re.sub(r"/\*.*?\*/", "", text, flags=re.S)
        text = "\n".join(l for l in text.splitlines() if l.strip() and not l.strip().startswith("//"))
        open(path, "w", encoding="utf-8").write(text + "\n")


def link_resources(packages):
    lib_res = [r for _, r in packages if r]
    macros = collect_macros(lib_res)
    for r in lib_res:
        patch_library_res(r, macros)
    app_res = os.path.join(BASE, "src/main/res")
    ids_dir = os.path.join(TARGET, "ids-res")
    write_ids(lib_res + [app_res], ids_dir)
    extra_apk = build_extra_framework_apk()
    r_out = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(r_out, ignore_errors=True)
    os.makedirs(r_out)
    apk = os.path.join(TARGET, "resources.ap_")
    extra_packages = sorted({p for p, _ in packages if p != APP_PACKAGE} | set(EXTRA_APP_PACKAGES))
    # API 29's aapt knows no "specialUse" service type; Robolectric reads the real manifest.
    manifest = os.path.join(TARGET, "aapt-manifest", "AndroidManifest.xml")
    os.makedirs(os.path.dirname(manifest), exist_ok=True)
    text = open(os.path.join(BASE, "src/main/AndroidManifest.xml"), encoding="utf-8").read()
    open(manifest, "w", encoding="utf-8").write(re.sub(r'\s+android:foregroundServiceType="[^"]*"', "", text))
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id", "-M", manifest,
           "-I", FRAMEWORK_APK, "-I", extra_apk, "-J", r_out, "-F", apk,
           "--extra-packages", ":".join(extra_packages), "-S", app_res, "-S", ids_dir]
    for r in lib_res:
        cmd += ["-S", r]
    assets = os.path.join(BASE, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stderr)
        sys.exit("aapt failed")
    strip_comments(r_out)
    config_dir = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config_dir, exist_ok=True)
    with open(os.path.join(config_dir, "test_config.properties"), "w") as f:
        f.write(f"android_resource_apk={apk}\n")
        f.write(f"android_merged_manifest={os.path.join(BASE, 'src/main/AndroidManifest.xml')}\n")
        f.write(f"android_custom_package={APP_PACKAGE}\n")


def main():
    packages = unpack_aars()
    copy_sources()
    link_resources(packages)


if __name__ == "__main__":
    main()
