#!/usr/bin/env python3
"""Lists every artifact an Android app needs, the way Gradle would resolve it (the highest version asked for
wins, [x] counts as x, a POM's <dependencyManagement> pins its siblings), reading the POMs Maven downloads
into the local Maven repository. Prints <dependency> lines: AARs flat with all exclusions, plain jars as they are.
usage: aar-closure.py g:a:v [g:a:v ...]      (run online: missing POMs are fetched with mvn)"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET
M2 = os.path.expanduser('~/.m2/repository'); NS = {'m': 'http://maven.apache.org/POM/4.0.0'}
def pom(g, a, v): return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
def vkey(v):
    m = re.match(r'^([0-9.]+)(.*)$', v)
    if not m: return ((0,), 0, v)
    q = m.group(2).lstrip('-.')
    return (tuple(int(x) for x in m.group(1).strip('.').split('.') if x), 0 if re.match(r'(alpha|beta|rc|RC|M\d)', q) else 1, q)
def fetch(gavs):
    with tempfile.TemporaryDirectory() as d: fetch_in(d, gavs)
def fetch_in(d, gavs):
    ex = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>{ex}</dependency>' for g, a, v in gavs)
    open(d + '/pom.xml', 'w').write(f'<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId><version>1</version><dependencies>{deps}</dependencies></project>')
    subprocess.run(['mvn', '-B', '-q', 'dependency:resolve', '-f', d + '/pom.xml'], stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
def parse(g, a, v):
    r = ET.parse(pom(g, a, v)).getroot(); props = {'project.version': v}
    for c in (r.find('m:properties', NS) or []): props[c.tag.split('}')[1]] = (c.text or '').strip()
    sub = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s or '')
    t = lambda e, k: (e.find('m:' + k, NS).text or '').strip() if e.find('m:' + k, NS) is not None else None
    ver = lambda e: sub(t(e, 'version')).strip('[]()').split(',')[0]
    deps = [(t(d, 'groupId'), t(d, 'artifactId'), ver(d)) for d in r.findall('m:dependencies/m:dependency', NS)
            if (t(d, 'scope') or 'compile') in ('compile', 'runtime') and t(d, 'optional') != 'true' and ver(d)]
    pins = [(t(d, 'groupId'), t(d, 'artifactId'), ver(d)) for d in r.findall('m:dependencyManagement/m:dependencies/m:dependency', NS)
            if t(d, 'scope') != 'import' and ver(d)]
    return t(r, 'packaging') or 'jar', deps, pins
def closure(roots):
    best, pins = {}, {}
    while True:
        for g, a, v in roots: best[(g, a)] = max([best.get((g, a), v), v], key=vkey)
        seen, todo, missing, changed = {}, [(g, a) for g, a, _ in roots], set(), False
        while todo:
            ga = todo.pop()
            if ga in seen: continue
            v = max([best[ga], pins.get(ga, best[ga])], key=vkey)
            if v != best[ga]: best[ga] = v; changed = True
            if not os.path.exists(pom(*ga, v)): missing.add((*ga, v)); continue
            seen[ga] = parse(*ga, v)
            for g, a, pv in seen[ga][2]: pins[(g, a)] = max([pins.get((g, a), pv), pv], key=vkey)
            for g, a, dv in seen[ga][1]:
                if vkey(dv) > vkey(best.get((g, a), '0')): best[(g, a)] = dv; changed = True
                todo.append((g, a))
        if missing: fetch(missing); continue
        if not changed: return best, seen
roots = [tuple(x.split(':')) for x in sys.argv[1:]]
best, seen = closure(roots)
kmp = {(g, a) for (g, a), (p, deps, _) in seen.items() if any(dg == g and da in (a + '-android', a + '-jvm') for dg, da, _ in deps)}
ex = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
for (g, a) in sorted(seen):
    if (g, a) in kmp or seen[(g, a)][0] == 'pom': continue          # KMP roots: their -android / -jvm part is listed
    if a.endswith('-jvm') and (g, a[:-4] + '-android') in seen: continue
    aar = seen[(g, a)][0] == 'aar'
    print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{best[(g, a)]}</version>'
          + (f'<type>aar</type>{ex}' if aar else '') + '</dependency>')
