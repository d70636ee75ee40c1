#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: every resource that exists (in src/main/res or in a linked library's
R.txt under target/aar) keeps the numeric id that the hand-kept R*.java give it; every other type in the table
is pinned to a free type id (aapt 1 aborts when a type other than attr lands on 0x01).
usage (from the project root, after one build has unpacked the AARs): tools/r2public.py"""
import glob, os, re, xml.etree.ElementTree as ET

SRC = 'src/main/java/com/lanmefen/aivoicetranslator/aitranslateapp'
RES = 'src/main/res'
# types that the kept R does not name, each pinned to a free type id
FREE = {'bool': 0x05, 'integer': 0x0b, 'interpolator': 0x0c, 'layout': 0x0d, 'menu': 0x0e, 'mipmap': 0x0f,
        'plurals': 0x10, 'raw': 0x11, 'array': 0x12, 'anim': 0x17, 'animator': 0x18, 'transition': 0x19}

kept = {}
for path in sorted(glob.glob(SRC + '/R*.java')):
    t = None
    for line in open(path, encoding='utf-8'):
        m = re.search(r'\bclass\s+(\w+)\s*\{', line)
        if m:
            t = None if m.group(1) in ('R', 'styleable') else m.group(1)
            continue
        m = re.search(r'\bint\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', line)
        if t and m and int(m.group(2), 0) >> 24 == 0x7f:
            kept[(t, m.group(1))] = int(m.group(2), 0)

# names that exist: (type, name with '.' as '_') -> name as written in res
exist = {}
def add(t, n):
    exist.setdefault((t, n.replace('.', '_')), n)
for f in glob.glob(RES + '/*/*'):
    folder = os.path.basename(os.path.dirname(f)).split('-')[0]
    name = os.path.basename(f).split('.')[0]
    if folder != 'values':
        add(folder, name)
        if folder == 'layout' or folder == 'menu':
            for m in re.finditer(r'@\+id/(\w+)', open(f, encoding='utf-8').read()):
                add('id', m.group(1))
        continue
    if os.path.basename(f) == 'public.xml':
        continue
    for e in ET.parse(f).getroot():
        t = e.get('type') if e.tag == 'item' else e.tag
        t = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': None}.get(t, t)
        if t and e.get('name'):
            add(t, e.get('name'))
        if e.tag == 'declare-styleable':
            for a in e.findall('attr'):
                if not a.get('name').startswith('android:'):
                    add('attr', a.get('name'))
for f in glob.glob('target/aar/*/R.txt'):
    for line in open(f, encoding='utf-8'):
        p = line.split()
        if len(p) >= 3 and p[1] != 'styleable':
            add(p[1], p[2])

out = [(v, t, exist[(t, n)]) for (t, n), v in kept.items() if (t, n) in exist]
pinned = {t for _, t, _ in out}
for t, tid in FREE.items():
    names = sorted(n for (tt, _), n in exist.items() if tt == t)
    if names and t not in pinned:
        out.append(((0x7f << 24) | (tid << 16), t, names[0]))
with open(RES + '/values/public.xml', 'w', encoding='utf-8') as fh:
    fh.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by tools/r2public.py: the ids of the hand-kept'
             ' R*.java for each resource that exists, and one pin for each other type. -->\n<resources>\n')
    for v, t, n in sorted(out):
        fh.write(f'    <public type="{t}" name="{n}" id="0x{v:08x}"/>\n')
    fh.write('</resources>\n')
print(f'{len(out)} entries ({len(kept)} ids in the kept R)')
