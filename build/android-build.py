#!/usr/bin/env python3
"""Android build step run by Maven (generate-sources), as Gradle's Android plugin would.

1. Unpacks every AAR that the dependency plugin copied into target/android-libs/dl, mending the
   three resource quirks Debian's aapt trips on (see ../shared/ANDROID-BUILD.md).
2. Merges the classes of all AARs and jars there into target/android-libs/android-libs.jar
   and puts them on the class path. Classes built against the old support library
   (SmartRefreshLayout) get their references moved to androidx, as Gradle's Jetifier does.
3. Links src/main/res, stubs/res and the AARs' res with Debian's aapt: R classes for the app,
   stark.common.api and each library package, and the resource apk Robolectric reads.
"""
import glob
import os
import re
import struct
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
LIBS = os.path.join(TARGET, 'android-libs')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'cyjf.mdehhb.dsjfoshf'
JETIFIER = [
    ('android/support/annotation/', 'androidx/annotation/'),
    ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
    ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    ('android/support/v4/app/', 'androidx/fragment/app/'),
    ('android/support/v4/content/ContextCompat', 'androidx/core/content/ContextCompat'),
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
]


def jetify(data):
    """Rewrites the support-library names in a class file's constant pool (UTF8 entries only)."""
    if b'android/support/' not in data and b'android.support.' not in data:
        return data
    count = struct.unpack('>H', data[8:10])[0]
    out, pos, i = [data[:10]], 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            for old, new in JETIFIER:
                text = text.replace(old.encode(), new.encode())
                text = text.replace(old.replace('/', '.').encode(), new.replace('/', '.').encode())
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            pos += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3,
                    17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out.append(data[pos:pos + size])
            pos += size
            i += 1 if tag not in (5, 6) else 2
            continue
        i += 1
    out.append(data[pos:])
    return b''.join(out)


def unpack(aar):
    dest = os.path.join(LIBS, 'aar', os.path.basename(aar)[:-4])
    if os.path.isdir(dest):
        return dest
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
    for path in glob.glob(os.path.join(dest, 'res', '**', '*.xml'), recursive=True):
        with open(path, encoding='utf-8') as f:
            text = f.read()
        fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        fixed = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', fixed)
        fixed = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', fixed)
        if os.sep + 'layout' in os.path.dirname(path):
            fixed = fixed.replace('"@id/', '"@+id/')
        if fixed != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(fixed)
    return dest


def merge_classes(jars, out):
    if os.path.exists(out) and all(os.path.getmtime(j) <= os.path.getmtime(out) for j in jars):
        return
    seen, services = set(), {}
    with zipfile.ZipFile(out + '.tmp', 'w', zipfile.ZIP_DEFLATED) as merged:
        for jar in jars:
            with zipfile.ZipFile(jar) as z:
                for name in z.namelist():
                    if name.endswith('/') or name.endswith('module-info.class') \
                            or re.match(r'META-INF/[^/]+\.(SF|RSA|DSA|MF)$', name):
                        continue
                    if name.startswith('META-INF/services/'):
                        services[name] = services.get(name, b'') + z.read(name) + b'\n'
                    elif name not in seen:
                        seen.add(name)
                        data = z.read(name)
                        merged.writestr(name, jetify(data) if name.endswith('.class') else data)
        for name, data in services.items():
            merged.writestr(name, data)
    os.replace(out + '.tmp', out)


def main():
    aars = sorted(glob.glob(os.path.join(LIBS, 'dl', '*.aar')))
    dirs = [unpack(aar) for aar in aars]
    jars = sorted(glob.glob(os.path.join(LIBS, 'dl', '*.jar')))
    for d in dirs:
        jars += [j for j in [os.path.join(d, 'classes.jar')] if os.path.exists(j)]
        jars += sorted(glob.glob(os.path.join(d, 'libs', '*.jar')))
    merged = os.path.join(LIBS, 'android-libs.jar')
    merge_classes(jars, merged)
    # Maven resolves a system-scoped jar before any step can make it, so the classes join the
    # app's own output folder instead, as an apk holds them all.
    stamp = os.path.join(TARGET, 'classes', '.android-libs')
    if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(merged):
        with zipfile.ZipFile(merged) as z:
            z.extractall(os.path.join(TARGET, 'classes'))
        open(stamp, 'w').close()

    packages = ['stark.common.api']
    res_dirs = [os.path.join(BASE, 'src', 'main', 'res'), os.path.join(BASE, 'stubs', 'res')]
    for d in dirs:
        with open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8') as f:
            packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))
        if os.path.isdir(os.path.join(d, 'res')):
            res_dirs.append(os.path.join(d, 'res'))
    r_dir = os.path.join(TARGET, 'generated-sources', 'r')
    os.makedirs(r_dir, exist_ok=True)
    apk = os.path.join(LIBS, 'resources.apk')
    manifest = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')
    assets = os.path.join(BASE, 'src', 'main', 'assets')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK, '-J', r_dir, '-F', apk, '-A', assets,
           '--extra-packages', ':'.join(sorted(set(packages) - {APP_PACKAGE}))]
    for d in res_dirs:
        cmd += ['-S', d]
    subprocess.run(cmd, check=True)

    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\n'
                'android_custom_package=%s\n' % (apk, manifest, assets, APP_PACKAGE))


if __name__ == '__main__':
    sys.exit(main())
