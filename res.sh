#!/bin/bash
# Unpack the AARs (copied to target/aar by maven-dependency-plugin), run aapt v1, compile the generated R classes.
set -e
cd "$(dirname "$0")"; T=target; S=(-S src/main/res -S stubs/res); P=com.aldenor.orpheodroidui
for a in $T/aar/*.aar; do
  d=${a%.aar}; rm -rf $d; unzip -q $a -d $d
  [ -f $d/classes.jar ] && unzip -q -o $d/classes.jar -d $T/classes
  [ -d $d/res ] && S+=(-S $d/res) && P+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
find $T/aar -path '*/res/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/' {} +  # aapt v1 knows no <id>
rm -rf $T/r; mkdir -p $T/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages $P -J $T/r -F $T/app.apk
rm $T/r/fr/brateria/orsay/palaismonaco/R.java   # the committed app R stays the app's R
javac -nowarn -d $T/classes $(find $T/r -name R.java)
