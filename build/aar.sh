#!/bin/bash
# Unpacks the AARs that Maven resolved (classes.jar into target/classes, res/ for aapt),
# runs Debian's aapt to make the R classes and the resources apk that Robolectric reads,
# and makes the backend stand-in's certificate and the trust store that the app's JVM uses.
set -e
T=${1:-target}
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/test-classes/com/android/tools $T/backend
res=(); pk=com.renlatia.newapp
for f in $(tr ':' ' ' < $T/aar.classpath); do
  d=$T/aar/$(basename "$f" .aar)
  [ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$f" -d "$d"; }
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/*'
  # support-compat is there for arouter-api's ActivityCompat; its res/ is an older copy of androidx core's.
  if [ -d "$d/res" ] && [[ $d != */support-compat-* ]]; then
    res+=(-S "$d/res")
    pk="$pk:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" --auto-add-overlay \
  --extra-packages "$pk" -A src/main/assets -J $T/generated-sources/r -F $T/resources.ap_ \
  -I /usr/share/android-framework-res/framework-res.apk
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$(realpath $T)/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.renlatia.child
P
if [ ! -f $T/backend/truststore.p12 ]; then
  san=$(awk '{for(i=2;i<=NF;i++) printf "%sdns:%s", (n++?",":""), $i}' stubs/backend/hosts)
  keytool -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 3650 -dname CN=backend \
    -ext "san=$san" -keystore $T/backend/keystore.p12 -storetype PKCS12 -storepass changeit -keypass changeit
  keytool -exportcert -alias backend -keystore $T/backend/keystore.p12 -storepass changeit -file $T/backend/backend.cer
  keytool -importcert -noprompt -alias backend -file $T/backend/backend.cer \
    -keystore $T/backend/truststore.p12 -storetype PKCS12 -storepass changeit
fi
