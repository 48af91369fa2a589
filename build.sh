set -e
npm ci
B=build M=node_modules/@capacitor/android/capacitor/src/main
java -jar /usr/share/java/ivy.jar -warn -ivy ivy.xml -retrieve "$B/[artifact]-[revision].[ext]"
for a in $B/*.aar; do unzip -qo $a -d ${a%.aar}; done
for r in $B/*/res $M/res src/main/res; do aapt2 compile --dir $r -o $B/$((++n)).zip; done
aapt2 link -I $B/android-all-*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets -A $M/assets $B/*.zip -o $B/app.apk \
  --java $B/gen --extra-packages $(grep -Pho 'package="\K[^"]*' $B/*/AndroidManifest.xml | paste -sd:):com.getcapacitor.android
rm $B/gen/de/allator/timer/R.java
C="$B/classes:src/test/resources:$B/*:$(echo $B/*/classes.jar | tr ' ' :)"
javac -d $B/classes -cp "$C" $(find src $M/java $B/gen -name '*.java')
java -cp "$C" org.junit.runner.JUnitCore de.allator.timer.MainActivityTest
