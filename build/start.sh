#!/bin/bash
# Starts the app in Robolectric (src/test/java/com/example/tvs2024/StartApp.java) and feeds it stdin commands.
# BUILD_DIR (default target) picks the build folder.
set -e
cd "$(dirname "$0")/.."
B="${BUILD_DIR:-$PWD/target}"
mvn -B -q -DskipTests -DbuildDir="$B" test-compile dependency:build-classpath -Dmdep.includeScope=test \
  -Dmdep.outputFile="$B/cp.txt" </dev/null >&2
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED \
  -cp "$B/test-classes:$B/classes:$(cat "$B/cp.txt")" org.junit.runner.JUnitCore com.example.tvs2024.StartApp
