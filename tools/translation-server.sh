#!/bin/sh
# Starts or stops the loopback translation server that TextTranslationApi talks to: Debian's
# apertium-apy serving the installed Apertium language pairs (setup.sh installs them).
# Usage: tools/translation-server.sh start|stop   (port: TRANSLATION_PORT, default 2737)
PORT="${TRANSLATION_PORT:-2737}"
PIDFILE="${TMPDIR:-/tmp}/apertium-apy-$PORT.pid"
URL="http://127.0.0.1:$PORT/listPairs"
up() { python3 -c "import urllib.request,sys; urllib.request.urlopen(sys.argv[1], timeout=2)" "$URL" 2>/dev/null; }
case "$1" in
  start)
    if up; then echo "translation server already on 127.0.0.1:$PORT"; exit 0; fi
    command -v apertium-apy >/dev/null 2>&1 || { echo "apertium-apy missing: run setup.sh" >&2; exit 1; }
    nohup apertium-apy -p "$PORT" /usr/share/apertium/modes >"${TMPDIR:-/tmp}/apertium-apy-$PORT.log" 2>&1 &
    echo $! >"$PIDFILE"
    i=0
    until up; do
      i=$((i + 1)); [ $i -gt 60 ] && { echo "translation server did not start" >&2; exit 1; }
      sleep 0.5
    done
    echo "translation server on 127.0.0.1:$PORT" ;;
  stop)
    [ -f "$PIDFILE" ] && kill "$(cat "$PIDFILE")" 2>/dev/null; rm -f "$PIDFILE" ;;
  *) echo "usage: $0 start|stop" >&2; exit 2 ;;
esac
