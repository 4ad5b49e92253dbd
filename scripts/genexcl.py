# prints <exclude> lines for every src/main/java file not in the list of compiled files (argv[1]),
# folded by folder where every file under a folder is out; argv[2] is the project folder
import os, sys
root = sys.argv[2] + '/src/main/java'
ok = set(l.strip().replace('src/main/java/','') for l in open(sys.argv[1]) if 'src/main/java/' in l)
allf = []
for d, _, fs in os.walk(root):
    for f in fs:
        if f.endswith('.java'):
            allf.append(os.path.relpath(os.path.join(d, f), root))
out = set(f for f in allf if f not in ok)
# fold: a dir is folded if every java file under it is out
def under(d): return [f for f in allf if f.startswith(d + '/')]
folded = []
for f in sorted(out):
    parts = f.split('/')[:-1]
    best = None
    for i in range(1, len(parts)+1):
        d = '/'.join(parts[:i])
        if all(x in out for x in under(d)):
            best = d; break
    folded.append(best + '/**' if best else f)
res = sorted(set(folded))
for r in res: print('            <exclude>%s</exclude>' % r)
