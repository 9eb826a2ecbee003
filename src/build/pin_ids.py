#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml (and ids.xml): pins every resource that src/main/res
defines to the number its id holder gives (Layout, StringIds, ViewIds, ...), so R and the holders
agree. Run it from the project's root after adding a resource."""
import os, re, glob

JAVA = 'src/main/java/'
HOLDERS = {
    'layout': ['com/seltetor/cheetahdirectoryandroidlib/Layout.java'],
    'string': ['com/seltetor/cheetahdirectoryandroidlib/StringIds.java'],
    'id': ['com/seltetor/cheetahdirectoryandroidlib/ViewIds.java'],
    'drawable': ['com/seltetor/cheetahdirectoryandroidlib/Drawable2.java', 'app/res/DrawableIds.java'],
    'dimen': ['com/seltetor/cheetahdirectoryandroidlib/DimensionResources.java'],
    'anim': ['com/seltetor/cheetahdirectoryandroidlib/AnimResources.java'],
    'array': ['com/seltetor/cheetahdirectoryandroidlib/ArrayResources.java'],
    'menu': ['com/seltetor/cheetahdirectoryandroidlib/Menu2.java'],
    'raw': ['com/seltetor/cheetahdirectoryandroidlib/Raw.java'],
    'xml': ['com/seltetor/cheetahdirectoryandroidlib/Xml.java'],
}
VALUE_TAGS = {'string': 'string', 'dimen': 'dimen', 'string-array': 'array', 'array': 'array',
              'integer-array': 'array', 'item': None}

ids = {}
for t, files in HOLDERS.items():
    for f in files:
        for name, num in re.findall(r'(\w+)\s*=\s*(\d+);', open(JAVA + f).read()):
            ids.setdefault(t, {})[name] = int(num)

defined = {t: set() for t in HOLDERS}
used_ids = set()
for path in glob.glob('src/main/res/*/*'):
    folder = os.path.basename(os.path.dirname(path)).split('-')[0]
    name = os.path.splitext(os.path.basename(path))[0].split('.')[0]
    text = open(path, encoding='utf-8', errors='replace').read() if path.endswith('.xml') else ''
    if folder in ('layout', 'drawable', 'anim', 'menu', 'raw', 'xml'):
        defined[folder].add(name)
    if folder == 'values' and not path.endswith(('public.xml', 'ids.xml')):
        for tag, name2 in re.findall(r'<(string|dimen|string-array|integer-array|array)\s+name="(\w+)"', text):
            defined[VALUE_TAGS[tag]].add(name2)
        for typ, name2 in re.findall(r'<item\s+(?:type="(\w+)"\s+)?name="(\w+)"', text):
            if typ in defined: defined[typ].add(name2)
    used_ids.update(re.findall(r'@\+id/(\w+)', text))

pinned_ids = sorted(i for i in used_ids if i in ids['id'])
lines = ['<?xml version="1.0" encoding="utf-8"?>',
         '<!-- Written by src/build/pin_ids.py: each resource the project defines keeps the id its holder gives. -->',
         '<resources>']
defined['id'] = set(pinned_ids)
for t in sorted(defined):
    for name in sorted(defined[t]):
        if name in ids.get(t, {}):
            lines.append('    <public type="%s" name="%s" id="0x%08x" />' % (t, name, ids[t][name]))
lines.append('</resources>')
open('src/main/res/values/public.xml', 'w').write('\n'.join(lines) + '\n')
open('src/main/res/values/ids.xml', 'w').write('\n'.join(
    ['<?xml version="1.0" encoding="utf-8"?>', '<!-- aapt v1: a pinned id must be declared in values. -->', '<resources>']
    + ['    <item type="id" name="%s" />' % i for i in pinned_ids] + ['</resources>']) + '\n')
