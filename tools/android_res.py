#!/usr/bin/env python3
"""Build step for Maven (no Android Gradle plugin here): unpacks the AARs that Maven copied to
target/aar, puts their classes into target/classes, compiles the app's and the libraries'
resources with Debian's aapt into target/resources.ap_ and the app's R, and writes each library's
R class with the app's final ids.  Usage: android_res.py <framework-res.apk>"""
import glob, os, re, subprocess, sys, zipfile

PKG = "com.landenia.pinyin.rfive"
T = "target"
GEN = T + "/generated-sources/r"


def fix_res(res):
    # aapt v1 predates some resource syntax used inside newer AARs.
    for path in glob.glob(res + "/**/*.xml", recursive=True):
        with open(path, encoding="utf-8") as f:
            text = old = f.read()
        if "/values" in path:
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<attr format="[^"]*" (name="android:)', r"<attr \1", text)
            text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
        elif "/layout" in path:
            text = re.sub(r'"@id/', '"@+id/', text)
        if text != old:
            with open(path, "w", encoding="utf-8") as f:
                f.write(text)


def main(framework):
    libs = []
    for aar in sorted(glob.glob(T + "/aar/*.aar")):
        out = T + "/aar-unpacked/" + os.path.basename(aar)[:-4]
        if not os.path.isdir(out):
            zipfile.ZipFile(aar).extractall(out)
            if os.path.isdir(out + "/res"):
                fix_res(out + "/res")
        for jar in [out + "/classes.jar"] + glob.glob(out + "/libs/*.jar"):
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(T + "/classes", [n for n in z.namelist() if not n.startswith("META-INF/")])
        manifest = open(out + "/AndroidManifest.xml", encoding="utf-8").read()
        libs.append((re.search(r'package="([^"]+)"', manifest).group(1), out))
    os.makedirs(GEN, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml",
           "-I", framework, "-S", "src/main/res"]
    for _, out in libs:
        if os.path.isdir(out + "/res"):
            cmd += ["-S", out + "/res"]
    cmd += ["-J", GEN, "--output-text-symbols", T, "-F", T + "/resources.ap_"]
    subprocess.run(cmd, check=True)
    # aapt v1 refuses non-ASCII asset names (pinyin/<syllable>.MP3), so assets are added here,
    # stored uncompressed as AssetManager.openFd needs.
    with zipfile.ZipFile(T + "/resources.ap_", "a", zipfile.ZIP_STORED) as apk:
        for root, _, files in os.walk("src/main/assets"):
            for name in files:
                path = os.path.join(root, name)
                apk.write(path, "assets/" + os.path.relpath(path, "src/main/assets"))
    # The app's symbols: "int[] styleable X { ... }" / "int type name 0x7f...".
    values = {}
    for line in open(T + "/R.txt", encoding="utf-8"):
        kind, typ, name, value = line.rstrip("\n").split(" ", 3)
        values[(typ, name)] = (kind, value)
    for pkg, out in libs:
        if pkg == PKG or not os.path.isfile(out + "/R.txt"):
            continue
        types = {}
        for line in open(out + "/R.txt", encoding="utf-8"):
            parts = line.split(" ", 3)
            if len(parts) == 4 and (parts[1], parts[2]) in values:
                types.setdefault(parts[1], []).append(parts[2])
        src = ["package %s;" % pkg, "public final class R {"]
        for typ, names in sorted(types.items()):
            src.append("  public static final class %s {" % typ)
            for name in names:
                kind, value = values[(typ, name)]
                src.append("    public static final %s %s = %s;" % (kind, name, value))
            src.append("  }")
        src.append("}")
        path = os.path.join(GEN, *pkg.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w", encoding="utf-8") as f:
            f.write("\n".join(src) + "\n")


if __name__ == "__main__":
    main(sys.argv[1])
