# Builds the app's resources under R.java's ids with aapt2, then runs the tests.
set -e
r=~/.m2/repository
mvn -q dependency:resolve
mkdir -p target
awk '/class/{t=$5} /int/{n=$5; if (t=="style") gsub("_",".",n); sub(";","",$7); print "com.calteria.app:" t "/" n " = " $7}' src/main/java/com/calteria/app/R.java >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link target/res.zip --manifest src/main/AndroidManifest.xml -I $r/org/robolectric/android-all/14-robolectric-10818077/*.jar --stable-ids target/ids.txt -o target/app.ap_
unzip -oq $r/androidx/test/monitor/*/*.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn test
