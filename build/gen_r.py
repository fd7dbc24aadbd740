#!/usr/bin/env python3
"""Writes the R classes that aapt (v1) is not asked to write, all with the ids of the app's one resource table:
- each library's R (the package of its AndroidManifest.xml) with the names of its own R.txt, as Android's build does;
- each of the app's own modules that imports an R of its own package: a copy of the app's R.
Usage: gen_r.py APP_R_TXT AAR_RES_DIR OUT_DIR APP_PACKAGE OWN_PACKAGES(comma-separated)"""
import os, re, sys

app_txt, aars, out, app_pkg, own = sys.argv[1:6]
table = {}
for line in open(app_txt):
    parts = line.split(None, 3)
    if len(parts) == 4:
        table[(parts[1], parts[2])] = (parts[0], parts[3].strip())


def write(pkg, body):
    d = os.path.join(out, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "R.java"), "w") as f:
        f.write(body)


def render(pkg, entries):
    by_type = {}
    for (kind, rtype, name, value) in entries:
        by_type.setdefault(rtype, []).append((kind, name, value))
    lines = ["/* Written by build/gen_r.py from the app's resource table. */", f"package {pkg};", "",
             "public final class R {"]
    for rtype in sorted(by_type):
        lines.append(f"  public static final class {rtype} {{")
        for kind, name, value in by_type[rtype]:
            if kind == "int[]":
                lines.append(f"    public static final int[] {name} = {value};")
            else:
                lines.append(f"    public static final int {name} = {value};")
        lines.append("  }")
    lines.append("}")
    return "\n".join(lines) + "\n"


app_entries = [(k, t, n, v) for (t, n), (k, v) in table.items()]
for pkg in filter(None, own.split(",")):
    write(pkg, render(pkg, app_entries))

libs = {}   # package -> {(type, name): entry}; two AARs of one package share one R
for lib in sorted(os.listdir(aars)):
    rtxt = os.path.join(aars, lib, "R.txt")
    man = os.path.join(aars, lib, "AndroidManifest.xml")
    if not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0 or not os.path.exists(man):
        continue
    m = re.search(r'\spackage="([^"]+)"', open(man, encoding="utf-8").read())
    if not m or m.group(1) == app_pkg or m.group(1) in own.split(","):
        continue
    entries = libs.setdefault(m.group(1), {})
    for line in open(rtxt):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        kind, rtype, name, value = parts[0], parts[1], parts[2], parts[3].strip()
        if (rtype, name) in table:
            kind, value = table[(rtype, name)]
        entries[(rtype, name)] = (kind, rtype, name, value)
for pkg, entries in libs.items():
    write(pkg, render(pkg, list(entries.values())))
