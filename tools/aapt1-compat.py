#!/usr/bin/env python3
"""Rewrites unpacked AAR res/ folders in place so that Debian's aapt (v1) accepts them.
AAPT2-only syntax is lowered:
  * <macro name="m">value</macro> definitions are removed and every @macro/m is replaced by value;
  * <id name="x"/> becomes <item type="id" name="x"/>;
  * an <attr> listed twice in one <declare-styleable> keeps only its first entry, and a
    format="..." on an android: attr inside a styleable is dropped (aapt reads it as a redefinition);
  * an android: attr that the API 29 framework-res.apk lacks (ANDROID_ATTRS_TOO_NEW) is replaced, in
    styleables, by a local attr android_<name>: the R.styleable field keeps its name
    (e.g. ColorStateListItem_android_lStar, which androidx.core reads), the framework attr is just not seen;
  * @id/x references in non-values XML become @+id/x (aapt2 resolves them across files, aapt doesn't);
  * <dimen name="x">30%</dimen> becomes <item name="x" type="dimen">30%</item>;
  * qualifier folders for API 30+ (-v30, -v31, ...) are deleted: their values name framework
    resources that the API 29 framework-res.apk doesn't have.
Usage: aapt1-compat.py RES_DIR...
"""
import os, re, shutil, sys

MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
ID = re.compile(r'<id\s+name="([^"]+)"\s*(/>|>\s*</id>)')
STYLEABLE = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', re.S)
ATTR = re.compile(r'\s*<attr\b([^>]*?)(/>|>.*?</attr>)', re.S)
NAME = re.compile(r'\bname="([^"]+)"')
ANDROID_ATTRS_TOO_NEW = {'lStar': 'float'}  # name -> format
TOO_NEW = re.compile(r'<attr\s+name="android:(%s)"\s*/>' % '|'.join(ANDROID_ATTRS_TOO_NEW))
ANDROID_ATTR_FORMAT = re.compile(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"')
DIMEN_FRACTION = re.compile(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>')
AT_ID = re.compile(r'="@id/')
API_DIR = re.compile(r'-v(\d+)$')

def xml_files(dirs):
    for d in dirs:
        for root, _, files in os.walk(d):
            for f in files:
                if f.endswith('.xml'):
                    yield os.path.join(root, f)

def dedupe_styleable(m):
    seen = set()
    def one(a):
        n = NAME.search(a.group(1))
        key = n.group(1) if n else a.group(0)
        if key in seen:
            return ''
        seen.add(key)
        return a.group(0)
    return m.group(1) + ATTR.sub(one, m.group(2)) + m.group(3)

def main(dirs):
    for d in dirs:
        for sub in os.listdir(d):
            m = API_DIR.search(sub)
            if m and int(m.group(1)) >= 30:
                shutil.rmtree(os.path.join(d, sub))
    files = list(xml_files(dirs))
    texts = {f: open(f, encoding='utf-8').read() for f in files}
    macros = {}
    for f, s in texts.items():
        if '<macro' in s:
            for m in MACRO.finditer(s):
                macros[m.group(1)] = m.group(2).strip()
            texts[f] = MACRO.sub('', s)
    # macros may refer to macros
    ref = re.compile(r'@macro/([A-Za-z0-9_.]+)')
    for _ in range(10):
        changed = False
        for k, v in macros.items():
            nv = ref.sub(lambda m: macros[m.group(1)], v)
            if nv != v:
                macros[k] = nv; changed = True
        if not changed:
            break
    for f in files:
        s0 = open(f, encoding='utf-8').read()
        s = texts[f]
        if '@macro/' in s:
            s = ref.sub(lambda m: macros[m.group(1)], s)
        if '<id' in s:
            s = ID.sub(r'<item type="id" name="\1"/>', s)
        if '<dimen' in s:
            s = DIMEN_FRACTION.sub(r'<item name="\1" type="dimen">\2</item>', s)
        if '<declare-styleable' in s:
            s = ANDROID_ATTR_FORMAT.sub(r'<attr name="\1"', s)
            s = TOO_NEW.sub(lambda m: '<attr name="android_%s" format="%s"/>'
                            % (m.group(1), ANDROID_ATTRS_TOO_NEW[m.group(1)]), s)
            s = STYLEABLE.sub(dedupe_styleable, s)
        if '="@id/' in s and os.path.basename(os.path.dirname(f)).split('-')[0] != 'values':
            s = AT_ID.sub('="@+id/', s)
        if s != s0:
            with open(f, 'w', encoding='utf-8') as out:
                out.write(s)

if __name__ == '__main__':
    main(sys.argv[1:])
