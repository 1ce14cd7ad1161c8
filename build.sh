# Packs the manifest and resources with aapt, then compiles and tests the classes.
set -e
mkdir -p build
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -F build/app.apk -J build --output-text-symbols build
javac -d build -cp /usr/share/java/junit4.jar $(find src -name '*.java')
java -cp build:/usr/share/java/junit4.jar org.junit.runner.JUnitCore com.quavoria.app.AppTest
