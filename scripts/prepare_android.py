#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): puts the AARs' classes on the class paths, compiles the
resources with Debian's aapt into target/resources.ap_ (with the app's R.java ids pinned by a
generated public.xml), turns src/main/sql/app.sql into the bundled database, writes Robolectric's
test_config.properties and makes the update server stand-in's certificate."""
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(BASE, "target")
FRAMEWORK = sys.argv[1]
FILE_TYPES = ("anim", "animator", "color", "drawable", "font", "interpolator", "layout", "menu",
              "mipmap", "navigation", "raw", "transition", "xml")


def unpack_aars(folder, classes, skip=()):
    """Unzips each AAR and its classes into `classes`; returns {name: unpacked folder}."""
    found = {}
    src = os.path.join(T, "aar", folder)
    for aar in sorted(os.listdir(src)) if os.path.isdir(src) else []:
        name = aar[:-4]
        if name in skip:
            continue
        out = os.path.join(T, "aar-unpacked", name)
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(src, aar)) as z:
            z.extractall(out)
        jars = [os.path.join(out, "classes.jar")]
        libs = os.path.join(out, "libs")
        jars += [os.path.join(libs, j) for j in os.listdir(libs)] if os.path.isdir(libs) else []
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF/")])
        found[name] = out
    return found


def fix_library_values(text, ids):
    """Rewrites values written for aapt2 into the form aapt 1 accepts."""
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)

    def styleable(match):
        seen = set()

        def attr(m):
            name = m.group(1)
            if name in seen:
                return ""
            seen.add(name)
            tag = m.group(0)
            if name.startswith("android:"):
                tag = re.sub(r'\s+format="[^"]*"', "", tag)
            return tag
        return re.sub(r'<attr\b[^>]*?\bname="([^"]+)"[^>]*?/>', attr, match.group(0))
    text = re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, text, flags=re.S)
    ids.update(re.findall(r'@id/([\w.]+)', text))
    return text


def library_resources(aars):
    dirs, ids = [], set()
    for name, folder in aars.items():
        res = os.path.join(folder, "res")
        if not os.path.isdir(res):
            continue
        out = os.path.join(T, "aar-res", name)
        shutil.rmtree(out, ignore_errors=True)
        shutil.copytree(res, out)
        shutil.rmtree(os.path.join(out, "navigation"), ignore_errors=True)
        for root, _, files in os.walk(out):
            for f in files:
                if f.endswith(".xml"):
                    path = os.path.join(root, f)
                    with open(path, encoding="utf-8") as fh:
                        text = fh.read()
                    fixed = fix_library_values(text, ids)
                    if fixed != text:
                        with open(path, "w", encoding="utf-8") as fh:
                            fh.write(fixed)
        dirs.append(out)
    return dirs, ids


def resource_exists(res, rtype, name):
    if rtype in FILE_TYPES and any(d.split("-")[0] == rtype and any(f.split(".")[0] == name for f in
                                                                   os.listdir(os.path.join(res, d)))
                                   for d in os.listdir(res)):
        return True
    tags = {"array": "(?:string-array|integer-array|array)"}.get(rtype, rtype)
    for d in os.listdir(res):
        if d.split("-")[0] == "values":
            for f in os.listdir(os.path.join(res, d)):
                with open(os.path.join(res, d, f), encoding="utf-8") as fh:
                    if re.search(r'<%s\s+name="%s"' % (tags, re.escape(name)), fh.read()):
                        return True
    return False


def app_resources(library_ids):
    """Copies src/main/res and pins the ids of the app's kept R.java with public.xml."""
    res = os.path.join(T, "res-app")
    shutil.rmtree(res, ignore_errors=True)
    shutil.copytree(os.path.join(BASE, "src", "main", "res"), res)
    with open(os.path.join(BASE, "src", "main", "java", "com", "elviria", "players", "R.java")) as fh:
        r_java = fh.read()
    public, declared = [], set()
    for m in re.finditer(r"static final class (\w+) \{(.*?)private \w+\(\)", r_java, re.S):
        rtype = m.group(1)
        for name, value in re.findall(r"public static int (\w+)=(\d+);", m.group(2)):
            if rtype == "style":
                name = name.replace("_", ".")
            if rtype == "id":
                declared.add(name)
            elif not resource_exists(res, rtype, name):
                continue
            public.append('    <public type="%s" name="%s" id="0x%08x"/>' % (rtype, name, int(value)))
    items = ['    <item type="id" name="%s"/>' % i for i in sorted(declared | library_ids)]
    with open(os.path.join(res, "values", "public.xml"), "w", encoding="utf-8") as fh:
        fh.write("<resources>\n%s\n%s\n</resources>\n" % ("\n".join(items), "\n".join(public)))
    return res


def assets():
    out = os.path.join(T, "assets")
    shutil.rmtree(out, ignore_errors=True)
    shutil.copytree(os.path.join(BASE, "src", "main", "assets"), out)
    os.makedirs(os.path.join(out, "databases"), exist_ok=True)
    with open(os.path.join(BASE, "src", "main", "sql", "app.sql"), "rb") as sql:
        subprocess.run(["sqlite3", os.path.join(out, "databases", "app.db")], stdin=sql, check=True)
    return out


def certificate():
    """Key pair of the update server stand-in and a trust store holding its certificate."""
    out = os.path.join(T, "update-server")
    if os.path.exists(os.path.join(out, "truststore.p12")):
        return
    os.makedirs(out, exist_ok=True)
    keytool = os.path.join(os.environ.get("JAVA_HOME", "/usr"), "bin", "keytool")
    keytool = keytool if os.path.exists(keytool) else "keytool"
    common = ["-storepass", "changeit", "-noprompt"]
    subprocess.run([keytool, "-genkeypair", "-alias", "updates", "-keyalg", "RSA", "-validity", "3650",
                    "-dname", "CN=updates.example", "-ext", "SAN=dns:updates.example",
                    "-keystore", os.path.join(out, "server.p12")] + common, check=True)
    subprocess.run([keytool, "-exportcert", "-alias", "updates", "-keystore", os.path.join(out, "server.p12"),
                    "-file", os.path.join(out, "server.cer")] + common, check=True)
    subprocess.run([keytool, "-importcert", "-alias", "updates", "-file", os.path.join(out, "server.cer"),
                    "-keystore", os.path.join(out, "truststore.p12")] + common, check=True)


def main():
    classes, test_classes = os.path.join(T, "classes"), os.path.join(T, "test-classes")
    aars = unpack_aars("main", classes)
    unpack_aars("test", test_classes, skip=aars)
    lib_dirs, lib_ids = library_resources(aars)
    res = app_resources(lib_ids)
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    packages = []
    for folder in aars.values():
        with open(os.path.join(folder, "AndroidManifest.xml"), encoding="utf-8") as fh:
            packages.append(re.search(r'package="([^"]+)"', fh.read()).group(1))
    manifest = os.path.join(BASE, "src", "main", "AndroidManifest.xml")
    apk = os.path.join(T, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id", "-M", manifest,
           "-S", res]
    for d in lib_dirs:
        cmd += ["-S", d]
    cmd += ["-A", assets(), "-I", FRAMEWORK, "--extra-packages", ":".join(sorted(set(packages))),
            "-J", gen, "-F", apk]
    subprocess.run(cmd, check=True)
    os.remove(os.path.join(gen, "com", "elviria", "players", "R.java"))
    config = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as fh:
        fh.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.elviria.players\n"
                 % (manifest, apk))
    certificate()


if __name__ == "__main__":
    main()
