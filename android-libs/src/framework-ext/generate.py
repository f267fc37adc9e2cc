#!/usr/bin/env python3
"""Writes res/values/public.xml and stubs.xml: every public android.R constant of the android-all jar that
Debian's framework-res.apk (API 29) lacks, pinned to its real id, with a placeholder value (attrs get no format,
so aapt v1 takes any value). Run once: python3 generate.py path/to/android-all.jar"""
import re, subprocess, sys, tempfile, zipfile, os

jar = sys.argv[1]
have = set()
dump = subprocess.run(['aapt', 'dump', 'resources', '/usr/share/android-framework-res/framework-res.apk'],
                      capture_output=True, text=True).stdout
for m in re.finditer(r'spec resource 0x[0-9a-f]+ android:(\w+)/(\S+):', dump):
    have.add((m.group(1), m.group(2)))
skip = {('id', 'bold'), ('id', 'italic'), ('id', 'inputExtractAccessories'), ('id', 'inputExtractAction'),
        ('style', 'TextAppearance.DeviceDefault.Headline'), ('attr', 'pathAdvancedPattern'), ('attr', 'systemUserOnly')}
values = {'attr': None, 'color': '#ff000000', 'string': 'x', 'id': None, 'bool': 'false', 'dimen': '0dp',
          'drawable': '#00000000', 'array': None, 'integer': '0'}
found = []
with tempfile.TemporaryDirectory() as tmp:
    with zipfile.ZipFile(jar) as z:
        names = [n for n in z.namelist() if re.fullmatch(r'android/R\$\w+\.class', n)]
        z.extractall(tmp, names)
    for n in names:
        kind = n[len('android/R$'):-len('.class')]
        if kind not in values:
            continue
        out = subprocess.run(['javap', '-constants', '-cp', tmp, n[:-6].replace('/', '.')],
                             capture_output=True, text=True).stdout
        for m in re.finditer(r'public static final int (\w+) = (-?\d+);', out):
            name = m.group(1) if kind != 'style' else m.group(1).replace('_', '.')
            if (kind, name) not in have and (kind, name) not in skip:
                found.append((kind, name, int(m.group(2)) & 0xffffffff))
public = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
stubs = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
for kind, name, rid in sorted(found, key=lambda f: f[2]):
    public.append(f'    <public type="{kind}" name="{name}" id="0x{rid:08x}"/>')
    if kind == 'attr':
        stubs.append(f'    <attr name="{name}"/>')
    elif kind == 'id':
        stubs.append(f'    <item type="id" name="{name}"/>')
    elif kind == 'array':
        stubs.append(f'    <array name="{name}"/>')
    else:
        stubs.append(f'    <item type="{kind}" name="{name}">{values[kind]}</item>')
for f, lines in (('public.xml', public), ('stubs.xml', stubs)):
    with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'res', 'values', f), 'w') as w:
        w.write('\n'.join(lines + ['</resources>', '']))
print(len(found), 'resources')
