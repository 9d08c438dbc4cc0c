# Writes src/main/assets/charcatet.mmf: 13 tank records of 92 bytes, read by GamePlay.LoadTankInfo.
# The ranges (gR, sR) must equal GENERAL_RANGE / SPECIAL_RANGE in image/ImageArc.java.
import struct, sys

REC = struct.Struct('<20sbbbxibbbbi20sbb2xi20sbbBBb3x')  # 92 bytes, ints little-endian
assert REC.size == 92

T = [  # name, angle max, min, HP, move, shield, power, gDmg, gBomb, gR, gN, sDmg, sBomb, sR, sN
	('catapult', 70, 20, 360, 22, 100, 46, 110, 'stone',    28, 1, 150, 'boulder',  24, 1),
	('crossbow', 60, 10, 340, 24,  95, 48, 100, 'arrow',    24, 1, 140, 'bolt',     30, 1),
	('cannon',   55,  5, 400, 18, 110, 50, 120, 'shell',    30, 1, 170, 'big shell', 34, 1),
	('carrot',   75, 25, 350, 22, 100, 44, 100, 'carrot',   26, 1,  60, 'carrots',  22, 3),
	('duke',     70, 15, 420, 16, 115, 45, 120, 'grenade',  32, 1, 180, 'bomb',     26, 1),
	('missile',  80, 30, 330, 20, 100, 44,  45, 'nuke',     50, 4, 160, 'homing',   30, 1),
	('multi',    65, 15, 340, 22,  95, 46,  45, 'missiles', 22, 3,  20, 'swarm',    20, 9),
	('laser',    60, 10, 320, 26,  95, 48, 100, 'beam',     26, 1,  60, 'wave',     28, 3),
	('mine',     70, 20, 360, 24, 100, 44,  80, 'charge',   24, 2, 160, 'mine',     30, 2),
	('ion',      75, 25, 330, 20, 100, 45, 110, 'ion',      28, 1, 200, 'satellite', 40, 1),
	('poseidon', 65, 15, 380, 20, 105, 46, 110, 'torpedo',  30, 1, 150, 'trident',  36, 1),
	('secwind',  60, 10, 340, 24, 100, 47, 100, 'blade',    28, 1,  60, 'gale',     28, 3),
	('super',    70, 15, 450, 22, 120, 50,  50, 'rockets',  26, 3,  25, 'hunters',  24, 9),
]

out = b''
for k, (n, amax, amin, hp, mp, sh, pw, gd, gb, gr, gn, sd, sb, sr, sn) in enumerate(T):
	assert amin < amax and min(hp, mp, sh, gr, sr) > 0 and 1 <= gn <= 9 and 1 <= sn <= 9 and 1 <= pw <= 127
	out += REC.pack(n.encode(), k, amax, amin, hp, mp, 0, sh, pw, gd, gb.encode(), gr, gn,
			sd, sb.encode(), sr, sn, 0, 0, 0)
assert len(out) == 13 * 92
open(sys.argv[1], 'wb').write(out)
