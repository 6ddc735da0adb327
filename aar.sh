#!/bin/sh
# Puts the AARs' classes, and R classes from their R.txt, in target/classes.
set -e
cd target
n=$((0x7f000000))
for a in dependency/*.aar; do
  unzip -qo $a classes.jar R.txt AndroidManifest.xml
  unzip -qo classes.jar -d classes
  p=$(grep -o 'package="[^"]*' AndroidManifest.xml | cut -c10-)
  mkdir -p $p
  awk -v p=$p -v n=$n '
    { b[$2] = b[$2] "public static " $1 " " $3 " = " (/{/ ? substr($0, index($0, "{")) : $2 == "styleable" ? $4 : n++) ";\n" }
    END { print "package " p "; public final class R {"; for (t in b) print "public static final class " t " {\n" b[t] "}"; print "}" }' R.txt > $p/R.java
  n=$((n + 0x10000))
done
javac -d classes */R.java
