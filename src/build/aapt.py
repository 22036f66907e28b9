#!/usr/bin/env python3
"""Resources for Robolectric (binary mode), run by Maven in generate-sources:
 1. unzip target/aars/*.aar (copied there by maven-dependency-plugin); classes.jar + libs/*.jar -> target/classes
 2. compile app res + every aar's res/ into target/resources.ap_ with Debian's aapt2 (apt-get install aapt
    android-framework-res; Android 10 era, amd64 + arm64), R.java for every library package -> target/generated-sources/r
 3. if the app has a committed R.java, pin its ids (--stable-ids), check them, and drop the generated app R
    (the committed one is compiled)
 4. write com/android/tools/test_config.properties for Robolectric
usage: aapt.py BASEDIR TARGET APP_PACKAGE"""
import glob, os, re, shutil, subprocess, sys, zipfile
base, target, pkg = sys.argv[1:4]
AAPT2 = '/usr/lib/android-sdk/build-tools/debian/aapt2'             # Debian aapt
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'   # Debian android-framework-res (API 29)
if not (os.path.exists(AAPT2) and os.path.exists(FRAMEWORK)):
    sys.exit('aapt.py needs: apt-get install aapt android-framework-res')
manifest = os.path.join(base, 'src/main/AndroidManifest.xml')
app_res = os.path.join(base, 'src/main/res')
assets = os.path.join(base, 'src/main/assets')
committed_r = os.path.join(base, 'src/main/java', *pkg.split('.'), 'R.java')
work = os.path.join(target, 'aapt-work')
gen_src = os.path.join(target, 'generated-sources/r')
apk = os.path.join(target, 'resources.ap_')
classes = os.path.join(target, 'classes')
shutil.rmtree(work, ignore_errors=True); shutil.rmtree(gen_src, ignore_errors=True)
os.makedirs(work); os.makedirs(gen_src)

# 1. aars
res_dirs, extra = [], []
for aar in sorted(glob.glob(os.path.join(target, 'aars', '*.aar'))):
    d = aar[:-4]
    shutil.rmtree(d, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(d)
    for jar in [os.path.join(d, 'classes.jar')] + glob.glob(os.path.join(d, 'libs', '*.jar')):
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF/MANIFEST')])
    m = os.path.join(d, 'AndroidManifest.xml')
    if os.path.isfile(m):
        p = re.search(r'package="([^"]+)"', open(m, encoding='utf-8').read())
        if p and p.group(1) != pkg and p.group(1) not in extra:
            extra.append(p.group(1))
    if os.path.isdir(os.path.join(d, 'res')) and os.listdir(os.path.join(d, 'res')):
        res_dirs.append(os.path.join(d, 'res'))

# the stand-ins in stubs/ carry the resources of the ad SDK they replace: compiled like an aar's, R generated
stub_manifest = os.path.join(base, 'stubs', 'AndroidManifest.xml')
if os.path.isfile(stub_manifest):
    res_dirs.append(os.path.join(base, 'stubs', 'res'))
    extra.append(re.search(r'package="([^"]+)"', open(stub_manifest, encoding='utf-8').read()).group(1))

def parse_r(path):
    """{(type, field): id} of an R.java (styleable skipped)."""
    out, cls = {}, None
    for line in open(path, encoding='utf-8'):
        m = re.search(r'class\s+(\w+)\s*\{', line)
        if m: cls = m.group(1); continue
        m = re.search(r'\bint\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', line)
        if m and cls not in (None, 'styleable', 'R'):
            out[(cls, m.group(1))] = int(m.group(2), 0)
    return out

def real_names():
    """R field names have '.'/':' replaced by '_': map back to resource names declared in values."""
    real = {}
    for d in [app_res] + res_dirs:
        for f in glob.glob(os.path.join(d, 'values*', '*.xml')):
            for n in re.findall(r'<\w[\w-]*\b[^>]*?\bname="([^"]+)"', open(f, encoding='utf-8').read()):
                real.setdefault(n.replace('.', '_').replace(':', '_'), n)
    return real

pinned = parse_r(committed_r) if os.path.isfile(committed_r) else {}
real = real_names() if pinned else {}

# -I android-all (API 35) fails: Debian's aapt2 cannot read its resources.arsc (FLAG_OFFSET16 type chunks).
# framework-res.apk is API 29: newer framework attrs used by resources go to a tiny 'android' package (-x = id 0x01)
# with their real (frozen public) ids. If link says "resource android:attr/X not found", add X from android.R.attr.
NEW_ATTRS = {'lStar': 0x01010647}   # API 31, androidx.core ColorStateListItem
ext = os.path.join(work, 'android-ext')
os.makedirs(os.path.join(ext, 'values'))
open(os.path.join(ext, 'values', 'attrs.xml'), 'w').write('<resources>%s</resources>' % ''.join(
    '<attr name="%s"/><public type="attr" name="%s" id="0x%08x"/>' % (n, n, v) for n, v in NEW_ATTRS.items()))
open(os.path.join(ext, 'AndroidManifest.xml'), 'w').write('<manifest package="android"/>')
subprocess.run([AAPT2, 'compile', '--dir', ext, '-o', ext + '.zip'], check=True)
subprocess.run([AAPT2, 'link', '-x', '--manifest', os.path.join(ext, 'AndroidManifest.xml'), '-o', ext + '.apk',
                ext + '.zip'], check=True)

flats = []
for i, d in enumerate(res_dirs + [app_res]):          # libraries first, the app last (= highest priority)
    out = os.path.join(work, '%03d.zip' % i)
    subprocess.run([AAPT2, 'compile', '--dir', d, '-o', out], check=True)
    flats.append(out)
cmd = [AAPT2, 'link', '-I', FRAMEWORK, '-I', ext + '.apk', '--manifest', manifest, '-o', apk, '--java', gen_src,
       '--auto-add-overlay']
if pinned:
    ids = os.path.join(work, 'stable-ids.txt')
    with open(ids, 'w') as w:
        for (t, n), v in sorted(pinned.items(), key=lambda kv: kv[1]):
            w.write('%s:%s/%s = 0x%08x\n' % (pkg, t, real.get(n, n), v))
    cmd += ['--stable-ids', ids]
for f in flats:
    cmd += ['-R', f]
if os.path.isdir(assets):
    cmd += ['-A', assets]
if extra:
    cmd += ['--extra-packages', ':'.join(extra)]
print('aapt2: %d library res dirs, %d pinned ids' % (len(res_dirs), len(pinned)))
if subprocess.run(cmd).returncode:
    sys.exit('aapt2 link failed')

gen_app_r = os.path.join(gen_src, *pkg.split('.'), 'R.java')
if pinned:
    got = parse_r(gen_app_r)
    missing = ['%s.%s' % k for k in sorted(pinned) if k not in got]
    if missing:   # e.g. resources of libraries that are not available here: warn only
        print('WARNING: %d committed R ids have no resource: %s' % (len(missing), ' '.join(missing[:20])))
    bad = ['%s.%s committed=0x%08x aapt2=0x%08x' % (t, n, v, got[(t, n)])
           for (t, n), v in sorted(pinned.items()) if (t, n) in got and got[(t, n)] != v]
    def styleables(path):
        src = open(path, encoding='utf-8').read()
        return {n: [int(x, 0) for x in re.findall(r'0x[0-9a-fA-F]+|\d+', body)]
                for n, body in re.findall(r'int\[\]\s+(\w+)\s*=\s*\{([^}]*)\}', src)}
    gs = styleables(gen_app_r)
    bad += ['styleable %s committed=%s aapt2=%s' % (n, v, gs[n]) for n, v in styleables(committed_r).items()
            if n in gs and gs[n] != v]   # a styleable no resource declares is missing, like the ids above
    if bad:
        sys.exit('ids differ from the committed R.java:\n  ' + '\n  '.join(bad))
    os.remove(gen_app_r)   # the committed R.java is compiled instead

cfg = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
os.makedirs(cfg, exist_ok=True)
with open(os.path.join(cfg, 'test_config.properties'), 'w') as w:
    w.write('android_merged_manifest=%s\nandroid_merged_resources=%s\nandroid_merged_assets=%s\n'
            'android_resource_apk=%s\nandroid_custom_package=%s\n' % (manifest, app_res, assets, apk, pkg))
