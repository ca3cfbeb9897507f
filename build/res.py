"""Resources for Debian's aapt (v1): copies of the libraries' res made readable for it, one aapt run for the app
and library packages, then R.navigation and the styleable fields whose newer android: attrs aapt v1 lacks."""
import os, re, sys, glob, shutil, subprocess, zipfile
import xml.etree.ElementTree as ET

root, bd, app_pkg, extra_app_pkgs, framework = sys.argv[1:6]
res_src = os.path.join(root, "src/main/res")
A = "{http://schemas.android.com/apk/res/android}"
for p, u in [("android", A[1:-1]), ("app", "http://schemas.android.com/apk/res-auto"),
             ("tools", "http://schemas.android.com/tools"), ("aapt", "http://schemas.android.com/aapt")]:
    ET.register_namespace(p, u)

# names the API 29 framework has, by type
fw_cache = os.path.join(bd, "framework-names.txt")
if not os.path.exists(fw_cache):
    out = subprocess.run(["aapt", "dump", "resources", framework], capture_output=True, text=True).stdout
    with open(fw_cache, "w") as f:
        f.write("\n".join(sorted(set(re.findall(r"spec resource 0x[0-9a-f]+ android:(\w+/[\w.]+)", out)))))
fw = set(open(fw_cache).read().split())

def fw_ok(text):
    """False when text references an android: resource that the API 29 framework lacks."""
    for typ, name in re.findall(r"[@?]android:(?:(\w+)/)?([\w.]+)", text or ""):
        if f"{typ or 'attr'}/{name}" not in fw and f"{typ or 'attr'}/{name.replace('.', '_')}" not in fw:
            return False
    return True

dropped_styleable = []  # (styleable, attr) whose android: attr aapt v1 can't declare

def fix_values(path, macros):
    tree = ET.parse(path); r = tree.getroot(); changed = False
    for parent in r.iter():
        for el in list(parent):
            if el.tag == "macro":
                parent.remove(el); changed = True; continue
            if el.tag == "id":
                el.tag = "item"; el.set("type", "id"); changed = True
            if el.tag == "dimen" and (el.text or "").strip().endswith("%"):
                el.tag = "item"; el.set("type", "dimen"); el.set("format", "fraction"); changed = True
            name = el.get("name", "")
            if el.tag == "attr" and name.startswith("android:"):
                if "format" in el.attrib: del el.attrib["format"]; changed = True
                if f"attr/{name[8:]}" not in fw:
                    if parent.tag == "declare-styleable": dropped_styleable.append((parent.get("name"), name[8:]))
                    parent.remove(el); changed = True; continue
            if el.tag == "item" and name.startswith("android:") and f"attr/{name[8:]}" not in fw:
                parent.remove(el); changed = True; continue
            if el.text and "@macro/" in el.text:
                el.text = expand(el.text, macros); changed = True
            if not fw_ok(el.text) and el.tag != "declare-styleable":
                parent.remove(el); changed = True; continue
    if changed: tree.write(path, encoding="utf-8", xml_declaration=True)

def expand(text, macros):
    for _ in range(5):
        if "@macro/" not in text: break
        text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    return text

def fix_xml(path, macros):
    """Layouts, drawables, xml: forward @id/ to @+id/, drop android: attrs aapt v1 lacks."""
    tree = ET.parse(path); changed = False
    for el in tree.getroot().iter():
        for k, v in list(el.attrib.items()):
            if k.startswith(A) and f"attr/{k[len(A):]}" not in fw:
                del el.attrib[k]; changed = True; continue
            if "@macro/" in v:
                v = expand(v, macros); el.set(k, v); changed = True
            if v.startswith("@id/"):
                el.set(k, "@+id/" + v[4:]); changed = True
            elif not fw_ok(v):
                del el.attrib[k]; changed = True
    if changed: tree.write(path, encoding="utf-8", xml_declaration=True)

def strip_databinding(path):
    """A data-binding layout as its compiler leaves it: the view inside <layout>, no <data>, no expressions
    (the tags that the generated bindings look up stay)."""
    tree = ET.parse(path); r = tree.getroot()
    if r.tag != "layout": return
    new = [c for c in r if c.tag != "data"][0]
    for el in new.iter():
        for k, v in list(el.attrib.items()):
            if v.startswith(("@{", "@={")): del el.attrib[k]
    ET.ElementTree(new).write(path, encoding="utf-8", xml_declaration=True)

def too_new(folder):
    m = re.search(r"-v(\d+)$", folder)
    return bool(m and int(m.group(1)) > 29)

def copy_res(src, dst, navigation_to_xml=False):
    macros = {}
    for f in glob.glob(os.path.join(src, "values*", "*.xml")):
        for m in re.finditer(r'<macro name="([\w.]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
            macros[m.group(1)] = m.group(2).strip()
    for folder in sorted(os.listdir(src)):
        if too_new(folder) or not os.path.isdir(os.path.join(src, folder)): continue
        out = folder.replace("navigation", "xml") if navigation_to_xml else folder
        os.makedirs(os.path.join(dst, out), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            s, t = os.path.join(src, folder, f), os.path.join(dst, out, f)
            shutil.copy2(s, t)
            if not f.endswith(".xml"): continue
            if navigation_to_xml:
                text = open(t, encoding="utf-8").read()
                if "@navigation/" in text: open(t, "w", encoding="utf-8").write(text.replace("@navigation/", "@xml/"))
            try:
                if folder.startswith("layout"): strip_databinding(t)
                fix_values(t, macros) if folder.startswith("values") else fix_xml(t, macros)
            except ET.ParseError as e:
                print("warning: cannot parse", t, e)

# libraries, in class-path order; only packages whose classes read their R get an R
lib_dirs, extra = [], []
for d in sorted(glob.glob(os.path.join(bd, "aar", "*"))):
    name = os.path.basename(d); res = os.path.join(d, "res"); man = os.path.join(d, "AndroidManifest.xml")
    if not os.path.exists(os.path.join(bd, "aars", "main", name + ".aar")): continue
    pkg = re.search(r'package="([\w.]+)"', open(man).read()).group(1) if os.path.exists(man) else None
    has_res = os.path.isdir(res) and any(os.listdir(res))
    if has_res:
        dst = os.path.join(bd, "res-lib", name)
        if not os.path.exists(dst + ".done"):
            shutil.rmtree(dst, ignore_errors=True); copy_res(res, dst)
            open(dst + ".done", "w").write("\n".join(f"{s} {a}" for s, a in dropped_styleable))
        dropped_styleable[:] = []
        lib_dirs.append(dst)
    jar = os.path.join(d, "classes.jar")
    if pkg and os.path.exists(jar):
        needle = (pkg.replace(".", "/") + "/R$").encode()
        with zipfile.ZipFile(jar) as z:
            if any(needle in z.read(i) for i in z.namelist() if i.endswith(".class")): extra.append(pkg)

dropped = set()
for f in glob.glob(os.path.join(bd, "res-lib", "*.done")):
    dropped |= {tuple(l.split()) for l in open(f).read().splitlines() if l.strip()}

app_res = os.path.join(bd, "res-app")
shutil.rmtree(app_res, ignore_errors=True); os.makedirs(app_res)
if os.path.isdir(res_src):
    copy_res(res_src, app_res, navigation_to_xml=True)
nav_names = [os.path.splitext(f)[0] for f in os.listdir(os.path.join(res_src, "navigation"))] \
    if os.path.isdir(os.path.join(res_src, "navigation")) else []
assets = os.path.join(root, "src/main/assets")
gen = os.path.join(bd, "generated-sources", "r")
shutil.rmtree(gen, ignore_errors=True); os.makedirs(gen)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", os.path.join(root, "src/main/AndroidManifest.xml"), "-S", app_res]
for d in lib_dirs: cmd += ["-S", d]
if os.path.isdir(assets): cmd += ["-A", assets]
cmd += ["-I", framework, "-J", gen, "--custom-package", app_pkg,
        "--extra-packages", ":".join(sorted(set(extra + extra_app_pkgs.split(":")))), "-F", os.path.join(bd, "resources.ap_")]
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode != 0:
    sys.stderr.write(r.stderr); sys.exit(r.returncode)

# android: attrs that SDK 35 has and aapt v1 doesn't: put them back into the styleables, sorted, for Robolectric
android_attr = {}
if dropped:
    jar = glob.glob(os.path.expanduser("~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/*.jar"))[0]
    out = subprocess.run(["javap", "-constants", "-cp", jar, "android.R$attr"], capture_output=True, text=True).stdout
    android_attr = {m.group(1): int(m.group(2)) for m in re.finditer(r"int (\w+) = (\d+);", out)}
for rjava in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
    text = open(rjava, encoding="utf-8").read()
    for styleable in sorted({s for s, _ in dropped}):
        m = re.search(r"public static final int\[\] %s = \{([^}]*)\};" % re.escape(styleable), text)
        if not m: continue
        ids = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", m.group(1))]
        fields = {f: ids[int(i)] for f, i in re.findall(r"public static final int %s_(\w+) *= *(\d+);" % re.escape(styleable), text)}
        for s, a in dropped:
            if s == styleable and a in android_attr: fields["android_" + a] = android_attr[a]
        new_ids = sorted(set(fields.values()) | set(ids))
        text = text.replace(m.group(0), "public static final int[] %s = {%s};" % (styleable, ", ".join("0x%08x" % i for i in new_ids)))
        text = re.sub(r"\s*public static final int %s_\w+ *= *\d+;" % re.escape(styleable), "", text)
        decl = "".join("\n        public static final int %s_%s = %d;" % (styleable, f, new_ids.index(v)) for f, v in sorted(fields.items()))
        text = text.replace("public static final int[] %s = {" % styleable, decl.lstrip() + "\n        public static final int[] %s = {" % styleable, 1)
    if nav_names and re.search(r"^package (%s);" % "|".join(map(re.escape, [app_pkg] + extra_app_pkgs.split(":"))), text, re.M):
        xml_ids = dict(re.findall(r"public static final int (\w+)=(0x[0-9a-f]+);", text[text.find("public static final class xml"):]))
        nav = "".join("        public static final int %s=%s;\n" % (n, xml_ids[n]) for n in nav_names if n in xml_ids)
        text = text.replace("public static final class xml", "public static final class navigation {\n%s    }\n    public static final class xml" % nav, 1)
    text = re.sub(r"[ \t]*/\*\*.*?\*/\n", "", text, flags=re.S)
    open(rjava, "w", encoding="utf-8").write(text)
