set -e
mvn -q dependency:copy-dependencies
cd target
awk '/ class /{t=$5}/int /{printf "com.pritavo.books13809:%s/%s = 0x%x\n",t,$4,$6}' ../src/main/java/com/pritavo/books13809/R.java >ids
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link -o app.apk -I dependency/android-all* --manifest ../src/main/AndroidManifest.xml --stable-ids ids -A ../src/main/assets res.zip
unzip -oq dependency/monitor* classes.jar
unzip -oqd test-classes classes.jar
cd ..
mvn test "$@"
