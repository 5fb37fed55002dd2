#!/usr/bin/env bash
# Points the host names of the servers the app talks to (stubs/server/hosts) at this machine, where
# the stand-in server answers, and lets it listen on port 443 without root. Needs root or sudo;
# run once per machine.
set -euo pipefail
cd "$(dirname "$0")/.."
sudo=""; [ "$(id -u)" -eq 0 ] || sudo=sudo
names=$(grep -v '^#' stubs/server/hosts | tr -s ' \t' '\n' | grep -v '^$' | sort -u)
for name in $names; do
  grep -qE "^[^#]*[[:space:]]$name([[:space:]]|\$)" /etc/hosts || echo "127.0.0.1 $name" | $sudo tee -a /etc/hosts >/dev/null
done
[ "$(id -u)" -eq 0 ] || $sudo sysctl -q -w net.ipv4.ip_unprivileged_port_start=0 || true
