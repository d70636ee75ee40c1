#!/bin/sh
# Starts or stops the two loopback servers that the app talks to:
# - the translation server that TextTranslationApi calls: Debian's apertium-apy serving the installed
#   Apertium language pairs (setup.sh installs them); port TRANSLATION_PORT, default 2737;
# - the dictionary stand-in that lookup.DictionaryLauncher calls (dictionary.base.url, default
#   http://127.0.0.1:8089): stubs/dictionaryserver/DictionaryServer, compiled here against the
#   project's Maven dependencies; port DICTIONARY_PORT, default 8089.
# Usage: tools/servers.sh start|stop   (run from anywhere; logs and pids in $TMPDIR or /tmp)
cd "$(dirname "$0")/.."
TMP="${TMPDIR:-/tmp}"
TPORT="${TRANSLATION_PORT:-2737}"
DPORT="${DICTIONARY_PORT:-8089}"
up() { python3 -c "import urllib.request,sys; urllib.request.urlopen(sys.argv[1], timeout=2)" "$1" 2>/dev/null; }
# start NAME URL COMMAND...: runs COMMAND in the background unless URL answers, then waits for URL.
start() {
  name=$1; url=$2; shift 2
  if up "$url"; then echo "$name already on $url"; return 0; fi
  nohup "$@" >"$TMP/$name.log" 2>&1 &
  echo $! >"$TMP/$name.pid"
  i=0
  until up "$url"; do
    i=$((i + 1)); [ $i -gt 120 ] && { echo "$name did not start (see $TMP/$name.log)" >&2; exit 1; }
    sleep 0.5
  done
  echo "$name on $url"
}
case "$1" in
  start)
    command -v apertium-apy >/dev/null 2>&1 || { echo "apertium-apy missing: run setup.sh" >&2; exit 1; }
    start translation-server "http://127.0.0.1:$TPORT/listPairs" apertium-apy -p "$TPORT" /usr/share/apertium/modes
    mkdir -p target/dictionary-server
    mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/dictionary-server/classpath \
      -Dmdep.includeScope=runtime -Dmdep.includeTypes=jar >"$TMP/dictionary-server.log" 2>&1 \
      || { echo "no class path for the dictionary server (see $TMP/dictionary-server.log)" >&2; exit 1; }
    CP=$(cat target/dictionary-server/classpath)
    javac -nowarn -d target/dictionary-server -cp "$CP" stubs/dictionaryserver/DictionaryServer.java || exit 1
    start dictionary-server "http://127.0.0.1:$DPORT/api/v2/entries/en/word" \
      java -cp "target/dictionary-server:$CP" dictionaryserver.DictionaryServer "$DPORT" ;;
  stop)
    for name in translation-server dictionary-server; do
      [ -f "$TMP/$name.pid" ] && kill "$(cat "$TMP/$name.pid")" 2>/dev/null; rm -f "$TMP/$name.pid"
    done ;;
  *) echo "usage: $0 start|stop" >&2; exit 2 ;;
esac
