#!/usr/bin/env python3
"""Finds the largest set of sources that compiles (javac; drop the files with errors; repeat) and
rewrites the <excludes> of maven-compiler-plugin in pom.xml, folding a folder whose files are all out
into folder/**. Run it from the project's root after `mvn -B generate-sources` (R classes, AAR list);
it prints the new (non first-commit) files it leaves out."""
import subprocess, sys, os, re, tempfile, collections, zipfile, io
repo = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.'); os.chdir(repo)
if not os.path.exists('target/jars.cp'):
    subprocess.run(['mvn', '-B', '-q', 'dependency:build-classpath', '-Dmdep.outputFile=target/jars.cp',
                    '-Dmdep.includeScope=compile'], check=True)
if not os.path.isdir('target/aar-classes'):
    for aar in open('target/aars/main-aars.txt').read().strip().split(os.pathsep):
        with zipfile.ZipFile(aar) as z:
            for n in z.namelist():
                if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                    zipfile.ZipFile(io.BytesIO(z.read(n))).extractall('target/aar-classes')
first_commit = subprocess.run(['git','rev-list','--max-parents=0','HEAD'],capture_output=True,text=True).stdout.split()[-1]
first = set(subprocess.run(['git','ls-tree','-r','--name-only',first_commit,'src/main/java'],capture_output=True,text=True).stdout.split())
allsrc = [f for f in subprocess.run(['git','ls-files','-co','--exclude-standard','src/main/java','stubs/java'],capture_output=True,text=True).stdout.split()
          if f.endswith('.java') and os.path.exists(f) and not re.search(r'_Impl\.\d+\.java$', f)]
gen = subprocess.run(['bash','-c','find target/generated-sources/r -name "*.java"'],capture_output=True,text=True).stdout.split()
cp = 'target/aar-classes:' + ':'.join(j for j in open('target/jars.cp').read().strip().split(':') if not j.endswith('.aar'))
tmp = tempfile.mkdtemp()
excluded = set(f for f in first if re.search(r'_Impl\.\d+\.java$', f) and os.path.exists(f))
while True:
    cur = [s for s in allsrc if s not in excluded]
    open(tmp+'/args','w').write('\n'.join(cur+gen))
    r = subprocess.run(['javac','-proc:none','-Xmaxerrs','100000','-nowarn','-encoding','UTF-8','-d',tmp+'/cls','-cp',cp,'@'+tmp+'/args'],capture_output=True,text=True)
    bad = {os.path.relpath(m.group(1)) for m in re.finditer(r'^(\S+\.java):\d+: error', r.stderr, re.M)}
    newbad = [b for b in bad if b not in first]
    print('included', len(cur), 'failing', len(bad), file=sys.stderr)
    if r.returncode == 0: break
    if not bad:
        print(r.stderr[:3000], file=sys.stderr); sys.exit(1)
    excluded |= bad
# compact: a folder whose files (and subfolders) are all excluded becomes folder/**
bydir = collections.defaultdict(list)
for f in first:
    if os.path.exists(f): bydir[os.path.dirname(f)].append(f)
for f in allsrc: 
    if f.startswith('src/main/java/'): bydir[os.path.dirname(f)].append(f)
stubdirs = {os.path.dirname(f)[len('stubs/java/'):] for f in allsrc if f.startswith('stubs/java/') and f not in excluded}
def full(d):
    rel = d[len('src/main/java/'):]
    if any(x == rel or x.startswith(rel + '/') for x in stubdirs): return False
    return all(f in excluded for k in bydir if k == d or k.startswith(d+'/') for f in bydir[k])
lines, done = [], []
for d in sorted(bydir):
    if any(d == x or d.startswith(x+'/') for x in done) or not full(d): continue
    a = d
    while os.path.dirname(a) != 'src/main/java' and full(os.path.dirname(a)): a = os.path.dirname(a)
    done.append(a); lines.append(a[len('src/main/java/'):] + '/**')
print('new files left out:', sorted(f for f in excluded if f not in first), file=sys.stderr)
for f in sorted(excluded):
    if not any(os.path.dirname(f) == x or os.path.dirname(f).startswith(x+'/') for x in done):
        lines.append(f[len('src/main/java/'):])
xml = ''.join('            <exclude>%s</exclude>\n' % l for l in sorted(lines))
p = open('pom.xml').read()
p = re.sub(r'(          <excludes>\n).*?(          </excludes>)', lambda m: m.group(1)+xml+m.group(2), p, flags=re.S)
open('pom.xml','w').write(p)
print('excluded first-commit files:', len(excluded & first), 'exclude lines:', len(lines), file=sys.stderr)
