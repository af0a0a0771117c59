#!/usr/bin/env bash
# Android part of the Maven build, run by exec-maven-plugin in generate-sources.
#
#  1. Unzips every AAR that maven-dependency-plugin copied to target/aar (and target/aar-test) into
#     target/aar-unpacked/<group.artifact-version>/ and merges its classes.jar (+ libs/*.jar) into
#     target/classes (target/test-classes for test-only AARs). The output directories are on the
#     javac, kotlinc and surefire class paths, so no plugin has to add jars to a class path.
#     AAR res/ is rewritten where aapt2-only syntax would stop aapt v1 (aapt1_compat below).
#  2. aapt (v1) over src/main/res + every AAR's res/, against the API 29 framework-res.apk:
#       target/resources.ap_                     binary AndroidManifest.xml, resources.arsc, res/, assets/
#       target/generated-sources/aapt/**/R.java   the app's R + one R per library package that has resources
#       target/R.txt                             the app's symbol table
#  3. Writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
#
# usage: aapt.sh <basedir> <build-dir> <framework-res.apk> <app-package> [rtxt|extra-packages]
#   rtxt (default):  a library's R holds the symbols listed in that library's own R.txt, with the app's
#                    ids (what AGP does): 3 MB of R.java here.
#   extra-packages:  aapt --extra-packages: every library R is a full copy of the app's R (61 MB of
#                    R.java here, ~30 s more per clean build).
# needs: apt-get install aapt android-framework-res unzip
set -euo pipefail

base=$1 out=$2 framework=$3 app_pkg=$4 lib_r=${5:-rtxt}
unpacked=$out/aar-unpacked
gen=$out/generated-sources/aapt
apk=$out/resources.ap_
manifest=$base/src/main/AndroidManifest.xml
assets=$base/src/main/assets
self=$(readlink -f "$0")

for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "$tool not found: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$framework" ] || { echo "$framework not found: apt-get install android-framework-res" >&2; exit 1; }

# ---------------------------------------------------------------------------------------------
# 1. AARs

# AARs are built with aapt2, whose input syntax is a superset of aapt v1's. Rewrites to the aapt v1
# spelling of the same resource:
#   <id name="x"/>                       -> <item type="id" name="x"/>        (savedstate, lifecycle:
#                                             "Found tag id where item is expected")
#   <attr format="f" name="android:x"/>   -> <attr name="android:x"/>         (constraintlayout 2.1+:
#                                             "Attribute android:translationX has already been defined")
#   <dimen name="x">30%</dimen>           -> <item type="dimen" format="fraction" ...>  (material 1.6:
#                                             "Fraction types not allowed")
#   "@id/x" before the "@+id/x" that declares it -> "@+id/x"      (material layouts: "No resource found")
# Framework attributes newer than the API 29 framework-res.apk that AARs declare in res/values*/ (androidx.core
# 1.7+: <declare-styleable name="ColorStateListItem"><attr name="android:lStar"/>, API 31). aapt v1 cannot
# resolve them, so their <attr> lines are taken out of the declare-styleables before aapt, and after aapt
# restore_newer_attrs puts each one back into the styleable arrays of target/R.txt with its real id
# (android.R.attr.lStar = 0x01010647 in every SDK >= 31), so R.styleable.X_android_lStar exists and the
# library code that reads it (core's ColorStateListInflaterCompat) sees exactly what aapt2 would give it.
# No XML this build compiles sets android:lStar (the color-v31/ files that do are left out by
# --max-res-version 29), so on any SDK the attribute simply has no value, as on API <= 30.
declare -A newer_attrs=([lStar]=0x01010647)
newer_attr_re=$(IFS='|'; echo "${!newer_attrs[*]}")

aapt1_compat() { # <res-dir>
  # which declare-styleables lose which newer_attrs (read back by restore_newer_attrs)
  find "$1" -path '*/values*/*.xml' -exec awk -v re="^android:($newer_attr_re)\$" '
    /<declare-styleable / { s = $0; sub(/.*<declare-styleable[^>]* name="/, "", s); sub(/".*/, "", s) }
    /<\/declare-styleable>/ { s = "" }
    s != "" && /<attr / { a = $0; sub(/.*<attr[^>]* name="/, "", a); sub(/".*/, "", a)
                          if (a ~ re) { sub(/^android:/, "", a); print s, a } }' {} + > "$1/../.newer-attrs"
  find "$1" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e "/<attr name=\"android:($newer_attr_re)\"[[:space:]]*\/>/d" \
    -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
    {} +
  find "$1" -name '*.xml' ! -path '*/values*/*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
  expand_macros "$1"
}

# <macro name="m">?attr/x</macro> (aapt2 resource macros, AGP 7.2+; material 1.7+ has 341 of them): not a
# resource but a compile-time text substitution, so do what aapt2 does: put the macro's value in place of
# every "@macro/m" in the library's res/ (repeated for macros that name macros), then drop the definitions.
expand_macros() { # <res-dir>
  local defs script i
  defs=$(find "$1" -path '*/values*/*.xml' -exec grep -ho '<macro name="[^"]*">[^<]*</macro>' {} + || true)
  [ -n "$defs" ] || return 0
  if grep -q '[#&\\]' <<< "$defs"; then echo "aapt.sh: a macro value needs escaping: $1" >&2; return 1; fi
  script=$(sed -E 's#<macro name="([^"]*)">[[:space:]]*([^<]*[^<[:space:]])[[:space:]]*</macro>#s\#@macro/\1([^A-Za-z0-9_.]|$)\#\2\\1\#g#' <<< "$defs")
  for i in 1 2 3 4; do
    { find "$1" -name '*.xml' -exec grep -l '@macro/' {} + || true; } | xargs -r sed -i -E "$script"
  done
  find "$1" -path '*/values*/*.xml' -exec sed -i -E '/<macro name="[^"]*">[^<]*<\/macro>/d' {} +
  if find "$1" -name '*.xml' -exec grep -l '@macro/\|<macro' {} + 2>/dev/null | grep -q .; then
    echo "aapt.sh: macros left unexpanded in $1" >&2; return 1
  fi
}

unpack() { # <dir-with-aars> <classes-dest>
  local aar dir jar
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir=$unpacked/$(basename "$aar" .aar)
    # unpacked (and rewritten) completely by an earlier build with this aapt.sh
    if [ "$dir/.unpacked" -nt "$aar" ] && [ "$dir/.unpacked" -nt "$self" ]; then continue; fi
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qq -o "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then aapt1_compat "$dir/res"; fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -qq -o "$jar" -d "$2"; fi
    done
    touch "$dir/.unpacked"
  done
}
unpack "$out/aar" "$out/classes"
unpack "$out/aar-test" "$out/test-classes"

# ---------------------------------------------------------------------------------------------
# 2. aapt and R classes

manifest_package() { # <AndroidManifest.xml>
  tr '\n' ' ' < "$1" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p'
}

up_to_date() { # nothing aapt reads is newer than its last output
  [ -f "$apk" ] && [ -f "$out/R.txt" ] && [ -d "$gen" ] || return 1
  local inputs=("$base/src/main/res" "$manifest" "$out/aar" "$self")
  [ -d "$assets" ] && inputs+=("$assets")
  [ -z "$(find "${inputs[@]}" -newer "$apk" -print -quit)" ]
}

build_resources() {
  # App res first: with aapt v1 the first -S that defines a resource wins and the later ones are
  # overlays (--auto-add-overlay lets them add resources). No resource is defined by two AARs of this
  # set; if that ever happens, list dependents before their dependencies, as AGP does.
  # aapt v1 has no navigation resource type (aapt2 has): the nav graphs of src/main/res/navigation are
  # compiled as xml resources from a staged copy of src/main/res, with "@navigation/" references
  # rewritten to "@xml/", and after aapt each graph gets an R.navigation field with its id (NavInflater
  # only reads the XML behind the id).
  local main_res=$base/src/main/res navs=""
  if [ -d "$main_res/navigation" ]; then
    main_res=$out/res-main
    rm -rf "$main_res" && cp -r "$base/src/main/res" "$main_res"
    navs=$(cd "$main_res/navigation" && ls -- *.xml | sed 's/\.xml$//')
    mkdir -p "$main_res/xml" && mv "$main_res"/navigation/*.xml "$main_res/xml/" && rmdir "$main_res/navigation"
    { grep -rl '@navigation/' "$main_res" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'
  fi
  local res_args=(-S "$main_res") asset_args=() extra_args=() aar dir pkg restored=""
  declare -A lib_rtxt=()                    # library package -> its R.txt files
  for aar in "$out"/aar/*.aar; do
    [ -e "$aar" ] || continue
    dir=$unpacked/$(basename "$aar" .aar)
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
    [ -s "$dir/R.txt" ] || continue         # the library's code uses no R class
    pkg=$(manifest_package "$dir/AndroidManifest.xml")
    if [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ]; then lib_rtxt[$pkg]+="$dir/R.txt "; fi
  done
  if [ "$lib_r" = extra-packages ] && [ ${#lib_rtxt[@]} -gt 0 ]; then
    extra_args=(--extra-packages "$(printf '%s\n' "${!lib_rtxt[@]}" | sort | paste -sd: -)")
  fi
  if [ -d "$assets" ]; then asset_args=(-A "$assets"); fi

  rm -rf "$gen" && mkdir -p "$gen"
  # --max-res-version 29: leave out values-v30+/color-v31 etc.: they need a newer framework than API 29.
  # --non-constant-id:    R fields are not final (library style; a Java switch over R.id needs if/else).
  local cmd=(aapt package -f -m
    -M "$manifest"
    -I "$framework"
    "${res_args[@]}"
    "${asset_args[@]}"
    --auto-add-overlay
    --max-res-version 29
    --non-constant-id
    --min-sdk-version 21 --target-sdk-version 35
    -J "$gen"
    "${extra_args[@]}"
    --output-text-symbols "$out"
    -F "$apk")
  printf '%q ' "${cmd[@]}" > "$out/aapt-command.txt"
  echo "aapt.sh: aapt package, $(( ${#res_args[@]} / 2 )) res dirs -> $apk (command line: $out/aapt-command.txt)"
  "${cmd[@]}"

  restore_newer_attrs
  local nav
  for nav in $navs; do
    awk -v n="$nav" '$1 == "int" && $2 == "xml" && $3 == n { print "int navigation " n " " $4 }' "$out/R.txt"
  done >> "$out/R.txt"
  if [ -n "$restored$navs" ]; then
    # the R.java aapt wrote lacks the restored attributes and the navigation ids: write it again from
    # the patched R.txt
    write_r "$app_pkg" < "$out/R.txt"
    for pkg in "${!lib_rtxt[@]}"; do
      if [ "$lib_r" = extra-packages ]; then write_r "$pkg" < "$out/R.txt"; fi
    done
  fi

  # The app's module packages read R from their own package (as their Gradle modules did): full copies.
  local mod
  for mod in ${APP_MODULE_PACKAGES:-}; do write_r "$mod" < "$out/R.txt"; done

  # Library R classes from the library's R.txt and the app's ids. Symbols a library's R.txt lists that
  # the merged resources lack (R.txt also lists what the library's dependencies had when it was built,
  # and --max-res-version drops -v30+-only resources) are left out and listed in
  # target/aapt-unresolved-symbols.txt.
  if [ "$lib_r" = rtxt ]; then
    : > "$out/aapt-unresolved-symbols.txt"
    for pkg in "${!lib_rtxt[@]}"; do
      # shellcheck disable=SC2086
      sort -u ${lib_rtxt[$pkg]} | write_r "$pkg"
    done
    echo "aapt.sh: R for ${#lib_rtxt[@]} library packages; $(wc -l < "$out/aapt-unresolved-symbols.txt")" \
         "R.txt symbols not in the merged resources (target/aapt-unresolved-symbols.txt)"
  fi
}

write_r() { # <package>  (stdin: the R.txt lines wanted): R.java with the ids of target/R.txt
  mkdir -p "$gen/${1//.//}"
  awk -v pkg="$1" -v unresolved="$out/aapt-unresolved-symbols.txt" '
    FNR == NR { v = $0; if ($1 == "int[]") sub(/^[^{]*/, "", v); else v = $4; id[$2 " " $3] = v; next }
    { k = $2 " " $3
      if (!(k in id)) { printf "%s.R.%s.%s\n", pkg, $2, $3 >> unresolved; next }
      body[$2] = body[$2] "        public static " $1 " " $3 " = " id[k] ";\n" }
    END { print "/* generated by build/aapt.sh from R.txt */\npackage " pkg ";\n\npublic final class R {"
          for (t in body) printf "    public static final class %s {\n%s    }\n", t, body[t]
          print "}" }' "$out/R.txt" - > "$gen/${1//.//}/R.java"
}

# Puts the attributes aapt1_compat took out (newer_attrs; listed in target/aar-unpacked/*/.newer-attrs) back
# into target/R.txt: each such styleable S gets the attribute's framework id in its (sorted) array, the index
# fields of S are renumbered to match, and S_android_<attr> is added. Sets $restored to what it added.
restore_newer_attrs() {
  local table
  table=$(for a in "${!newer_attrs[@]}"; do echo "$a ${newer_attrs[$a]}"; done)
  restored=$(cat "$unpacked"/*/.newer-attrs 2>/dev/null | awk -v table="$table" -v rtxt="$out/R.txt" '
    function hex(x,   i, n) { x = tolower(x); sub(/^0x/, "", x); n = 0
      for (i = 1; i <= length(x); i++) n = n * 16 + index("0123456789abcdef", substr(x, i, 1)) - 1
      return n }
    function flush(   j) {                 # the new index fields go right after the other fields of cur
      for (j = 1; j <= nadd; j++) out[++no] = "int styleable " cur "_android_" adds[j] " " pos[fw[adds[j]]]
      cur = ""; nadd = 0 }
    BEGIN { n = split(table, t, "\n"); for (i = 1; i <= n; i++) { split(t[i], f, " "); fw[f[1]] = tolower(f[2]) } }
    { want[$1 SUBSEP $2] = 1 }                            # "<styleable> <attr>" lines written by aapt1_compat
    END {
      while ((getline line < rtxt) > 0) { lines[++nl] = line; split(line, f, " ")
        if (f[1] == "int" && f[2] == "styleable") have[f[3]] = 1 }
      close(rtxt)
      # aapt v1 writes each styleable as its int[] line followed by its index fields
      for (i = 1; i <= nl; i++) { split(lines[i], f, " ")
        if (f[1] == "int[]" && f[2] == "styleable") {
          flush(); s = f[3]; nadd = 0
          for (a in fw) if ((s SUBSEP a) in want && !((s "_android_" a) in have)) adds[++nadd] = a
          if (nadd > 0) {
            v = lines[i]; sub(/^[^{]*[{]/, "", v); sub(/[}].*/, "", v); gsub(/,/, " ", v)
            k = split(v, arr, " ")
            for (j = 1; j <= k; j++) { arr[j] = tolower(arr[j]); old[j - 1] = arr[j] }
            for (j = 1; j <= nadd; j++) arr[++k] = fw[adds[j]]
            for (j = 2; j <= k; j++) { x = arr[j]                    # insertion sort by id, as aapt orders
              for (q = j - 1; q >= 1 && hex(arr[q]) > hex(x); q--) arr[q + 1] = arr[q]
              arr[q + 1] = x }
            v = ""; for (j = 1; j <= k; j++) { v = v (j > 1 ? ", " : " ") arr[j]; pos[arr[j]] = j - 1 }
            lines[i] = "int[] styleable " s " {" v " }"; cur = s
            for (j = 1; j <= nadd; j++) printf "%s:%s\n", s, adds[j] }
          out[++no] = lines[i]; continue }
        if (cur != "" && f[1] == "int" && f[2] == "styleable" && index(f[3], cur "_") == 1) {
          out[++no] = "int styleable " f[3] " " pos[old[f[4] + 0]]; continue }
        flush(); out[++no] = lines[i] }
      flush()
      for (i = 1; i <= no; i++) print out[i] > rtxt
    }')
  if [ -n "$restored" ]; then echo "aapt.sh: restored API 30+ framework attrs in R.txt: $(echo $restored)"; fi
}

if up_to_date; then
  echo "aapt.sh: resources up to date ($apk)"
else
  build_resources
fi

# ---------------------------------------------------------------------------------------------
# 3. Robolectric build-system API file. Robolectric 4.18.1 (DefaultManifestFactory) reads
# android_merged_manifest, android_resource_apk and android_custom_package; it serves assets from
# the resource APK (aapt -A above) and ignores android_merged_assets.
cfg=$out/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<EOF
android_merged_manifest=$manifest
android_resource_apk=$apk
android_merged_assets=$assets
android_custom_package=$app_pkg
EOF
