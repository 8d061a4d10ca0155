#!/usr/bin/env bash
# Starts the app against the stand-in forum server: builds if needed, starts stubs/forum_server.py,
# runs the launcher activity on Robolectric (tab 0, 1 or 2: recommend, search, apps), prints the
# texts on the screen, writes target/screen-<tab>.png, then stops the server.
set -euo pipefail
cd "$(dirname "$0")"
tab="${1:-0}"
port="${PORT:-8765}"

mvn -q test-compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt

python3 stubs/forum_server.py "$port" stubs/forum_data.json 2>target/forum_server.log &
server=$!
trap 'kill $server' EXIT
until (exec 3<>"/dev/tcp/127.0.0.1/$port") 2>/dev/null; do sleep 0.2; done

java --add-opens java.base/java.io=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false \
    -cp "target/test-classes:target/classes:$(cat target/cp.txt)" \
    com.eltevio.start.AppStart "http://127.0.0.1:$port/" "$tab" "target/screen-$tab.png"
