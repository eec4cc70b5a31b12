#!/usr/bin/env bash
# Run by Maven (generate-sources) after copy-dependencies has put the AARs in target/aar/<scope>.
# Maven puts no AAR on a class path: each AAR's jars are unpacked into target/classes (or
# target/test-classes for test AARs), and its res/ is compiled by aapt with the app's own into
# target/ordonnance.ap_, with an R class for the app and for each AAR's package.
# androidx.core's R is committed in src/main/java, so no second one is generated.
set -euo pipefail
cd "$(dirname "$0")"
out=target
res=(-S src/main/res)
packages=()
for scope in compile test; do
  classes=$out/classes
  [[ $scope == test ]] && classes=$out/test-classes
  mkdir -p "$classes"
  for aar in "$out/aar/$scope"/*.aar; do
    [[ -e $aar ]] || continue
    dir=$out/aar/unpacked/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [[ -e $jar ]]; then unzip -qo "$jar" -d "$classes"; fi
    done
    [[ $scope == test ]] && continue
    if [[ -d $dir/res ]]; then res+=(-S "$dir/res"); fi
    package=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)
    [[ $package == androidx.core ]] || packages+=("$package")
  done
done
mkdir -p "$out/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
  -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/generated-sources/r" -F "$out/ordonnance.ap_"
