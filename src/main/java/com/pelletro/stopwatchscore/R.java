package com.pelletro.stopwatchscore;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int chuadd_maxnum = 0x7f0300b5;

    public static final int chuadd_text = 0x7f0300b6;

    public static final int chuadd_textsize = 0x7f0300b7;

    public static final int chuadd_value = 0x7f0300b8;
  }

  public static final class color {
    private color() {}

    public static final int black = 0x7f050046;

    public static final int color01 = 0x7f050054;

    public static final int colorAccent = 0x7f050055;

    public static final int colorPrimary = 0x7f050057;

    public static final int colorPrimaryDark = 0x7f050058;

    public static final int divider = 0x7f050080;

    public static final int purple_200 = 0x7f0500f8;

    public static final int purple_500 = 0x7f0500f9;

    public static final int purple_700 = 0x7f0500fa;

    public static final int teal_200 = 0x7f05010c;

    public static final int teal_700 = 0x7f05010d;

    public static final int transparency = 0x7f050116;

    public static final int white = 0x7f050122;

    public static final int zhiming_color01 = 0x7f050124;

    public static final int zhiming_color02 = 0x7f050125;

    public static final int zhiming_color03 = 0x7f050126;

    public static final int zhiming_color04 = 0x7f050127;

    public static final int zhiming_color05 = 0x7f050128;
  }

  public static final class drawable {
    private drawable() {}

    public static final int a1 = 0x7f07001d;

    public static final int a2 = 0x7f07001e;

    public static final int a3 = 0x7f07001f;

    public static final int a4 = 0x7f070020;

    public static final int bianhua01 = 0x7f070078;

    public static final int bianhua02 = 0x7f070079;

    public static final int bianhua03 = 0x7f07007a;

    public static final int bianhua04 = 0x7f07007b;

    public static final int bianhua05_left = 0x7f07007c;

    public static final int bianhua05_right = 0x7f07007d;

    public static final int border01 = 0x7f07007f;

    public static final int border02 = 0x7f070080;

    public static final int border03 = 0x7f070081;

    public static final int border04 = 0x7f070082;

    public static final int border05 = 0x7f070083;

    public static final int countdown_bac = 0x7f0700a6;

    public static final int edit = 0x7f0700ae;

    public static final int ic_launcher_background = 0x7f0700b9;

    public static final int ic_launcher_foreground = 0x7f0700ba;

    public static final int oval = 0x7f0700ec;

    public static final int oval01 = 0x7f0700ed;

    public static final int oval2 = 0x7f0700ee;

    public static final int selector_check_box = 0x7f0700f0;

    public static final int selector_check_false = 0x7f0700f1;

    public static final int selector_check_true = 0x7f0700f2;

    public static final int zhihui1 = 0x7f070124;

    public static final int zhihui10 = 0x7f070125;

    public static final int zhihui100 = 0x7f070126;

    public static final int zhihui101 = 0x7f070127;

    public static final int zhihui102 = 0x7f070128;

    public static final int zhihui103 = 0x7f070129;

    public static final int zhihui104 = 0x7f07012a;

    public static final int zhihui105 = 0x7f07012b;

    public static final int zhihui106 = 0x7f07012c;

    public static final int zhihui107 = 0x7f07012d;

    public static final int zhihui108 = 0x7f07012e;

    public static final int zhihui109 = 0x7f07012f;

    public static final int zhihui11 = 0x7f070130;

    public static final int zhihui110 = 0x7f070131;

    public static final int zhihui111 = 0x7f070132;

    public static final int zhihui112 = 0x7f070133;

    public static final int zhihui113 = 0x7f070134;

    public static final int zhihui114 = 0x7f070135;

    public static final int zhihui115 = 0x7f070136;

    public static final int zhihui116 = 0x7f070137;

    public static final int zhihui117 = 0x7f070138;

    public static final int zhihui118 = 0x7f070139;

    public static final int zhihui119 = 0x7f07013a;

    public static final int zhihui12 = 0x7f07013b;

    public static final int zhihui120 = 0x7f07013c;

    public static final int zhihui121 = 0x7f07013d;

    public static final int zhihui122 = 0x7f07013e;

    public static final int zhihui123 = 0x7f07013f;

    public static final int zhihui124 = 0x7f070140;

    public static final int zhihui125 = 0x7f070141;

    public static final int zhihui126 = 0x7f070142;

    public static final int zhihui127 = 0x7f070143;

    public static final int zhihui128 = 0x7f070144;

    public static final int zhihui129 = 0x7f070145;

    public static final int zhihui13 = 0x7f070146;

    public static final int zhihui130 = 0x7f070147;

    public static final int zhihui131 = 0x7f070148;

    public static final int zhihui132 = 0x7f070149;

    public static final int zhihui133 = 0x7f07014a;

    public static final int zhihui134 = 0x7f07014b;

    public static final int zhihui135 = 0x7f07014c;

    public static final int zhihui136 = 0x7f07014d;

    public static final int zhihui137 = 0x7f07014e;

    public static final int zhihui138 = 0x7f07014f;

    public static final int zhihui139 = 0x7f070150;

    public static final int zhihui14 = 0x7f070151;

    public static final int zhihui140 = 0x7f070152;

    public static final int zhihui141 = 0x7f070153;

    public static final int zhihui142 = 0x7f070154;

    public static final int zhihui143 = 0x7f070155;

    public static final int zhihui144 = 0x7f070156;

    public static final int zhihui145 = 0x7f070157;

    public static final int zhihui146 = 0x7f070158;

    public static final int zhihui147 = 0x7f070159;

    public static final int zhihui148 = 0x7f07015a;

    public static final int zhihui149 = 0x7f07015b;

    public static final int zhihui15 = 0x7f07015c;

    public static final int zhihui150 = 0x7f07015d;

    public static final int zhihui151 = 0x7f07015e;

    public static final int zhihui152 = 0x7f07015f;

    public static final int zhihui153 = 0x7f070160;

    public static final int zhihui154 = 0x7f070161;

    public static final int zhihui155 = 0x7f070162;

    public static final int zhihui156 = 0x7f070163;

    public static final int zhihui157 = 0x7f070164;

    public static final int zhihui158 = 0x7f070165;

    public static final int zhihui159 = 0x7f070166;

    public static final int zhihui16 = 0x7f070167;

    public static final int zhihui160 = 0x7f070168;

    public static final int zhihui161 = 0x7f070169;

    public static final int zhihui162 = 0x7f07016a;

    public static final int zhihui163 = 0x7f07016b;

    public static final int zhihui164 = 0x7f07016c;

    public static final int zhihui165 = 0x7f07016d;

    public static final int zhihui166 = 0x7f07016e;

    public static final int zhihui167 = 0x7f07016f;

    public static final int zhihui168 = 0x7f070170;

    public static final int zhihui169 = 0x7f070171;

    public static final int zhihui17 = 0x7f070172;

    public static final int zhihui170 = 0x7f070173;

    public static final int zhihui171 = 0x7f070174;

    public static final int zhihui172 = 0x7f070175;

    public static final int zhihui173 = 0x7f070176;

    public static final int zhihui174 = 0x7f070177;

    public static final int zhihui175 = 0x7f070178;

    public static final int zhihui176 = 0x7f070179;

    public static final int zhihui177 = 0x7f07017a;

    public static final int zhihui178 = 0x7f07017b;

    public static final int zhihui179 = 0x7f07017c;

    public static final int zhihui18 = 0x7f07017d;

    public static final int zhihui180 = 0x7f07017e;

    public static final int zhihui181 = 0x7f07017f;

    public static final int zhihui182 = 0x7f070180;

    public static final int zhihui183 = 0x7f070181;

    public static final int zhihui184 = 0x7f070182;

    public static final int zhihui185 = 0x7f070183;

    public static final int zhihui186 = 0x7f070184;

    public static final int zhihui187 = 0x7f070185;

    public static final int zhihui188 = 0x7f070186;

    public static final int zhihui189 = 0x7f070187;

    public static final int zhihui19 = 0x7f070188;

    public static final int zhihui190 = 0x7f070189;

    public static final int zhihui191 = 0x7f07018a;

    public static final int zhihui192 = 0x7f07018b;

    public static final int zhihui193 = 0x7f07018c;

    public static final int zhihui194 = 0x7f07018d;

    public static final int zhihui195 = 0x7f07018e;

    public static final int zhihui196 = 0x7f07018f;

    public static final int zhihui197 = 0x7f070190;

    public static final int zhihui198 = 0x7f070191;

    public static final int zhihui199 = 0x7f070192;

    public static final int zhihui2 = 0x7f070193;

    public static final int zhihui20 = 0x7f070194;

    public static final int zhihui200 = 0x7f070195;

    public static final int zhihui201 = 0x7f070196;

    public static final int zhihui202 = 0x7f070197;

    public static final int zhihui203 = 0x7f070198;

    public static final int zhihui204 = 0x7f070199;

    public static final int zhihui205 = 0x7f07019a;

    public static final int zhihui206 = 0x7f07019b;

    public static final int zhihui207 = 0x7f07019c;

    public static final int zhihui208 = 0x7f07019d;

    public static final int zhihui209 = 0x7f07019e;

    public static final int zhihui21 = 0x7f07019f;

    public static final int zhihui210 = 0x7f0701a0;

    public static final int zhihui211 = 0x7f0701a1;

    public static final int zhihui212 = 0x7f0701a2;

    public static final int zhihui213 = 0x7f0701a3;

    public static final int zhihui214 = 0x7f0701a4;

    public static final int zhihui215 = 0x7f0701a5;

    public static final int zhihui216 = 0x7f0701a6;

    public static final int zhihui217 = 0x7f0701a7;

    public static final int zhihui218 = 0x7f0701a8;

    public static final int zhihui219 = 0x7f0701a9;

    public static final int zhihui22 = 0x7f0701aa;

    public static final int zhihui220 = 0x7f0701ab;

    public static final int zhihui221 = 0x7f0701ac;

    public static final int zhihui222 = 0x7f0701ad;

    public static final int zhihui223 = 0x7f0701ae;

    public static final int zhihui224 = 0x7f0701af;

    public static final int zhihui225 = 0x7f0701b0;

    public static final int zhihui226 = 0x7f0701b1;

    public static final int zhihui227 = 0x7f0701b2;

    public static final int zhihui228 = 0x7f0701b3;

    public static final int zhihui229 = 0x7f0701b4;

    public static final int zhihui23 = 0x7f0701b5;

    public static final int zhihui230 = 0x7f0701b6;

    public static final int zhihui231 = 0x7f0701b7;

    public static final int zhihui232 = 0x7f0701b8;

    public static final int zhihui233 = 0x7f0701b9;

    public static final int zhihui234 = 0x7f0701ba;

    public static final int zhihui235 = 0x7f0701bb;

    public static final int zhihui236 = 0x7f0701bc;

    public static final int zhihui237 = 0x7f0701bd;

    public static final int zhihui238 = 0x7f0701be;

    public static final int zhihui239 = 0x7f0701bf;

    public static final int zhihui24 = 0x7f0701c0;

    public static final int zhihui240 = 0x7f0701c1;

    public static final int zhihui241 = 0x7f0701c2;

    public static final int zhihui242 = 0x7f0701c3;

    public static final int zhihui243 = 0x7f0701c4;

    public static final int zhihui244 = 0x7f0701c5;

    public static final int zhihui245 = 0x7f0701c6;

    public static final int zhihui246 = 0x7f0701c7;

    public static final int zhihui247 = 0x7f0701c8;

    public static final int zhihui248 = 0x7f0701c9;

    public static final int zhihui249 = 0x7f0701ca;

    public static final int zhihui25 = 0x7f0701cb;

    public static final int zhihui250 = 0x7f0701cc;

    public static final int zhihui26 = 0x7f0701cd;

    public static final int zhihui27 = 0x7f0701ce;

    public static final int zhihui28 = 0x7f0701cf;

    public static final int zhihui29 = 0x7f0701d0;

    public static final int zhihui3 = 0x7f0701d1;

    public static final int zhihui30 = 0x7f0701d2;

    public static final int zhihui31 = 0x7f0701d3;

    public static final int zhihui32 = 0x7f0701d4;

    public static final int zhihui33 = 0x7f0701d5;

    public static final int zhihui34 = 0x7f0701d6;

    public static final int zhihui35 = 0x7f0701d7;

    public static final int zhihui36 = 0x7f0701d8;

    public static final int zhihui37 = 0x7f0701d9;

    public static final int zhihui38 = 0x7f0701da;

    public static final int zhihui39 = 0x7f0701db;

    public static final int zhihui4 = 0x7f0701dc;

    public static final int zhihui40 = 0x7f0701dd;

    public static final int zhihui41 = 0x7f0701de;

    public static final int zhihui42 = 0x7f0701df;

    public static final int zhihui43 = 0x7f0701e0;

    public static final int zhihui44 = 0x7f0701e1;

    public static final int zhihui45 = 0x7f0701e2;

    public static final int zhihui46 = 0x7f0701e3;

    public static final int zhihui47 = 0x7f0701e4;

    public static final int zhihui48 = 0x7f0701e5;

    public static final int zhihui49 = 0x7f0701e6;

    public static final int zhihui5 = 0x7f0701e7;

    public static final int zhihui50 = 0x7f0701e8;

    public static final int zhihui51 = 0x7f0701e9;

    public static final int zhihui52 = 0x7f0701ea;

    public static final int zhihui53 = 0x7f0701eb;

    public static final int zhihui54 = 0x7f0701ec;

    public static final int zhihui55 = 0x7f0701ed;

    public static final int zhihui56 = 0x7f0701ee;

    public static final int zhihui57 = 0x7f0701ef;

    public static final int zhihui58 = 0x7f0701f0;

    public static final int zhihui59 = 0x7f0701f1;

    public static final int zhihui6 = 0x7f0701f2;

    public static final int zhihui60 = 0x7f0701f3;

    public static final int zhihui61 = 0x7f0701f4;

    public static final int zhihui62 = 0x7f0701f5;

    public static final int zhihui63 = 0x7f0701f6;

    public static final int zhihui64 = 0x7f0701f7;

    public static final int zhihui65 = 0x7f0701f8;

    public static final int zhihui66 = 0x7f0701f9;

    public static final int zhihui67 = 0x7f0701fa;

    public static final int zhihui68 = 0x7f0701fb;

    public static final int zhihui69 = 0x7f0701fc;

    public static final int zhihui7 = 0x7f0701fd;

    public static final int zhihui70 = 0x7f0701fe;

    public static final int zhihui71 = 0x7f0701ff;

    public static final int zhihui72 = 0x7f070200;

    public static final int zhihui73 = 0x7f070201;

    public static final int zhihui74 = 0x7f070202;

    public static final int zhihui75 = 0x7f070203;

    public static final int zhihui76 = 0x7f070204;

    public static final int zhihui77 = 0x7f070205;

    public static final int zhihui78 = 0x7f070206;

    public static final int zhihui79 = 0x7f070207;

    public static final int zhihui8 = 0x7f070208;

    public static final int zhihui80 = 0x7f070209;

    public static final int zhihui81 = 0x7f07020a;

    public static final int zhihui82 = 0x7f07020b;

    public static final int zhihui83 = 0x7f07020c;

    public static final int zhihui84 = 0x7f07020d;

    public static final int zhihui85 = 0x7f07020e;

    public static final int zhihui86 = 0x7f07020f;

    public static final int zhihui87 = 0x7f070210;

    public static final int zhihui88 = 0x7f070211;

    public static final int zhihui89 = 0x7f070212;

    public static final int zhihui9 = 0x7f070213;

    public static final int zhihui90 = 0x7f070214;

    public static final int zhihui91 = 0x7f070215;

    public static final int zhihui92 = 0x7f070216;

    public static final int zhihui93 = 0x7f070217;

    public static final int zhihui94 = 0x7f070218;

    public static final int zhihui95 = 0x7f070219;

    public static final int zhihui96 = 0x7f07021a;

    public static final int zhihui97 = 0x7f07021b;

    public static final int zhihui98 = 0x7f07021c;

    public static final int zhihui99 = 0x7f07021d;

    public static final int zhiji1 = 0x7f07021e;

    public static final int zhiji10 = 0x7f07021f;

    public static final int zhiji100 = 0x7f070220;

    public static final int zhiji101 = 0x7f070221;

    public static final int zhiji102 = 0x7f070222;

    public static final int zhiji103 = 0x7f070223;

    public static final int zhiji104 = 0x7f070224;

    public static final int zhiji105 = 0x7f070225;

    public static final int zhiji106 = 0x7f070226;

    public static final int zhiji107 = 0x7f070227;

    public static final int zhiji108 = 0x7f070228;

    public static final int zhiji109 = 0x7f070229;

    public static final int zhiji11 = 0x7f07022a;

    public static final int zhiji110 = 0x7f07022b;

    public static final int zhiji111 = 0x7f07022c;

    public static final int zhiji112 = 0x7f07022d;

    public static final int zhiji113 = 0x7f07022e;

    public static final int zhiji114 = 0x7f07022f;

    public static final int zhiji115 = 0x7f070230;

    public static final int zhiji116 = 0x7f070231;

    public static final int zhiji117 = 0x7f070232;

    public static final int zhiji118 = 0x7f070233;

    public static final int zhiji119 = 0x7f070234;

    public static final int zhiji12 = 0x7f070235;

    public static final int zhiji120 = 0x7f070236;

    public static final int zhiji121 = 0x7f070237;

    public static final int zhiji122 = 0x7f070238;

    public static final int zhiji123 = 0x7f070239;

    public static final int zhiji124 = 0x7f07023a;

    public static final int zhiji125 = 0x7f07023b;

    public static final int zhiji126 = 0x7f07023c;

    public static final int zhiji127 = 0x7f07023d;

    public static final int zhiji128 = 0x7f07023e;

    public static final int zhiji129 = 0x7f07023f;

    public static final int zhiji13 = 0x7f070240;

    public static final int zhiji130 = 0x7f070241;

    public static final int zhiji131 = 0x7f070242;

    public static final int zhiji132 = 0x7f070243;

    public static final int zhiji133 = 0x7f070244;

    public static final int zhiji134 = 0x7f070245;

    public static final int zhiji135 = 0x7f070246;

    public static final int zhiji136 = 0x7f070247;

    public static final int zhiji137 = 0x7f070248;

    public static final int zhiji138 = 0x7f070249;

    public static final int zhiji139 = 0x7f07024a;

    public static final int zhiji14 = 0x7f07024b;

    public static final int zhiji140 = 0x7f07024c;

    public static final int zhiji141 = 0x7f07024d;

    public static final int zhiji142 = 0x7f07024e;

    public static final int zhiji143 = 0x7f07024f;

    public static final int zhiji144 = 0x7f070250;

    public static final int zhiji145 = 0x7f070251;

    public static final int zhiji146 = 0x7f070252;

    public static final int zhiji147 = 0x7f070253;

    public static final int zhiji148 = 0x7f070254;

    public static final int zhiji149 = 0x7f070255;

    public static final int zhiji15 = 0x7f070256;

    public static final int zhiji150 = 0x7f070257;

    public static final int zhiji151 = 0x7f070258;

    public static final int zhiji152 = 0x7f070259;

    public static final int zhiji153 = 0x7f07025a;

    public static final int zhiji154 = 0x7f07025b;

    public static final int zhiji155 = 0x7f07025c;

    public static final int zhiji156 = 0x7f07025d;

    public static final int zhiji157 = 0x7f07025e;

    public static final int zhiji158 = 0x7f07025f;

    public static final int zhiji159 = 0x7f070260;

    public static final int zhiji16 = 0x7f070261;

    public static final int zhiji160 = 0x7f070262;

    public static final int zhiji161 = 0x7f070263;

    public static final int zhiji162 = 0x7f070264;

    public static final int zhiji163 = 0x7f070265;

    public static final int zhiji164 = 0x7f070266;

    public static final int zhiji165 = 0x7f070267;

    public static final int zhiji166 = 0x7f070268;

    public static final int zhiji167 = 0x7f070269;

    public static final int zhiji168 = 0x7f07026a;

    public static final int zhiji169 = 0x7f07026b;

    public static final int zhiji17 = 0x7f07026c;

    public static final int zhiji170 = 0x7f07026d;

    public static final int zhiji171 = 0x7f07026e;

    public static final int zhiji172 = 0x7f07026f;

    public static final int zhiji173 = 0x7f070270;

    public static final int zhiji174 = 0x7f070271;

    public static final int zhiji175 = 0x7f070272;

    public static final int zhiji176 = 0x7f070273;

    public static final int zhiji177 = 0x7f070274;

    public static final int zhiji178 = 0x7f070275;

    public static final int zhiji179 = 0x7f070276;

    public static final int zhiji18 = 0x7f070277;

    public static final int zhiji180 = 0x7f070278;

    public static final int zhiji181 = 0x7f070279;

    public static final int zhiji182 = 0x7f07027a;

    public static final int zhiji183 = 0x7f07027b;

    public static final int zhiji184 = 0x7f07027c;

    public static final int zhiji185 = 0x7f07027d;

    public static final int zhiji186 = 0x7f07027e;

    public static final int zhiji187 = 0x7f07027f;

    public static final int zhiji188 = 0x7f070280;

    public static final int zhiji189 = 0x7f070281;

    public static final int zhiji19 = 0x7f070282;

    public static final int zhiji190 = 0x7f070283;

    public static final int zhiji191 = 0x7f070284;

    public static final int zhiji192 = 0x7f070285;

    public static final int zhiji193 = 0x7f070286;

    public static final int zhiji194 = 0x7f070287;

    public static final int zhiji195 = 0x7f070288;

    public static final int zhiji196 = 0x7f070289;

    public static final int zhiji197 = 0x7f07028a;

    public static final int zhiji198 = 0x7f07028b;

    public static final int zhiji199 = 0x7f07028c;

    public static final int zhiji2 = 0x7f07028d;

    public static final int zhiji20 = 0x7f07028e;

    public static final int zhiji200 = 0x7f07028f;

    public static final int zhiji201 = 0x7f070290;

    public static final int zhiji202 = 0x7f070291;

    public static final int zhiji203 = 0x7f070292;

    public static final int zhiji204 = 0x7f070293;

    public static final int zhiji205 = 0x7f070294;

    public static final int zhiji206 = 0x7f070295;

    public static final int zhiji207 = 0x7f070296;

    public static final int zhiji208 = 0x7f070297;

    public static final int zhiji209 = 0x7f070298;

    public static final int zhiji21 = 0x7f070299;

    public static final int zhiji210 = 0x7f07029a;

    public static final int zhiji211 = 0x7f07029b;

    public static final int zhiji212 = 0x7f07029c;

    public static final int zhiji213 = 0x7f07029d;

    public static final int zhiji214 = 0x7f07029e;

    public static final int zhiji215 = 0x7f07029f;

    public static final int zhiji216 = 0x7f0702a0;

    public static final int zhiji217 = 0x7f0702a1;

    public static final int zhiji218 = 0x7f0702a2;

    public static final int zhiji219 = 0x7f0702a3;

    public static final int zhiji22 = 0x7f0702a4;

    public static final int zhiji220 = 0x7f0702a5;

    public static final int zhiji221 = 0x7f0702a6;

    public static final int zhiji222 = 0x7f0702a7;

    public static final int zhiji223 = 0x7f0702a8;

    public static final int zhiji224 = 0x7f0702a9;

    public static final int zhiji225 = 0x7f0702aa;

    public static final int zhiji226 = 0x7f0702ab;

    public static final int zhiji227 = 0x7f0702ac;

    public static final int zhiji228 = 0x7f0702ad;

    public static final int zhiji229 = 0x7f0702ae;

    public static final int zhiji23 = 0x7f0702af;

    public static final int zhiji230 = 0x7f0702b0;

    public static final int zhiji231 = 0x7f0702b1;

    public static final int zhiji232 = 0x7f0702b2;

    public static final int zhiji233 = 0x7f0702b3;

    public static final int zhiji234 = 0x7f0702b4;

    public static final int zhiji235 = 0x7f0702b5;

    public static final int zhiji236 = 0x7f0702b6;

    public static final int zhiji237 = 0x7f0702b7;

    public static final int zhiji238 = 0x7f0702b8;

    public static final int zhiji239 = 0x7f0702b9;

    public static final int zhiji24 = 0x7f0702ba;

    public static final int zhiji240 = 0x7f0702bb;

    public static final int zhiji241 = 0x7f0702bc;

    public static final int zhiji242 = 0x7f0702bd;

    public static final int zhiji243 = 0x7f0702be;

    public static final int zhiji244 = 0x7f0702bf;

    public static final int zhiji245 = 0x7f0702c0;

    public static final int zhiji246 = 0x7f0702c1;

    public static final int zhiji247 = 0x7f0702c2;

    public static final int zhiji248 = 0x7f0702c3;

    public static final int zhiji249 = 0x7f0702c4;

    public static final int zhiji25 = 0x7f0702c5;

    public static final int zhiji250 = 0x7f0702c6;

    public static final int zhiji26 = 0x7f0702c7;

    public static final int zhiji27 = 0x7f0702c8;

    public static final int zhiji28 = 0x7f0702c9;

    public static final int zhiji29 = 0x7f0702ca;

    public static final int zhiji3 = 0x7f0702cb;

    public static final int zhiji30 = 0x7f0702cc;

    public static final int zhiji31 = 0x7f0702cd;

    public static final int zhiji32 = 0x7f0702ce;

    public static final int zhiji33 = 0x7f0702cf;

    public static final int zhiji34 = 0x7f0702d0;

    public static final int zhiji35 = 0x7f0702d1;

    public static final int zhiji36 = 0x7f0702d2;

    public static final int zhiji37 = 0x7f0702d3;

    public static final int zhiji38 = 0x7f0702d4;

    public static final int zhiji39 = 0x7f0702d5;

    public static final int zhiji4 = 0x7f0702d6;

    public static final int zhiji40 = 0x7f0702d7;

    public static final int zhiji41 = 0x7f0702d8;

    public static final int zhiji42 = 0x7f0702d9;

    public static final int zhiji43 = 0x7f0702da;

    public static final int zhiji44 = 0x7f0702db;

    public static final int zhiji45 = 0x7f0702dc;

    public static final int zhiji46 = 0x7f0702dd;

    public static final int zhiji47 = 0x7f0702de;

    public static final int zhiji48 = 0x7f0702df;

    public static final int zhiji49 = 0x7f0702e0;

    public static final int zhiji5 = 0x7f0702e1;

    public static final int zhiji50 = 0x7f0702e2;

    public static final int zhiji51 = 0x7f0702e3;

    public static final int zhiji52 = 0x7f0702e4;

    public static final int zhiji53 = 0x7f0702e5;

    public static final int zhiji54 = 0x7f0702e6;

    public static final int zhiji55 = 0x7f0702e7;

    public static final int zhiji56 = 0x7f0702e8;

    public static final int zhiji57 = 0x7f0702e9;

    public static final int zhiji58 = 0x7f0702ea;

    public static final int zhiji59 = 0x7f0702eb;

    public static final int zhiji6 = 0x7f0702ec;

    public static final int zhiji60 = 0x7f0702ed;

    public static final int zhiji61 = 0x7f0702ee;

    public static final int zhiji62 = 0x7f0702ef;

    public static final int zhiji63 = 0x7f0702f0;

    public static final int zhiji64 = 0x7f0702f1;

    public static final int zhiji65 = 0x7f0702f2;

    public static final int zhiji66 = 0x7f0702f3;

    public static final int zhiji67 = 0x7f0702f4;

    public static final int zhiji68 = 0x7f0702f5;

    public static final int zhiji69 = 0x7f0702f6;

    public static final int zhiji7 = 0x7f0702f7;

    public static final int zhiji70 = 0x7f0702f8;

    public static final int zhiji71 = 0x7f0702f9;

    public static final int zhiji72 = 0x7f0702fa;

    public static final int zhiji73 = 0x7f0702fb;

    public static final int zhiji74 = 0x7f0702fc;

    public static final int zhiji75 = 0x7f0702fd;

    public static final int zhiji76 = 0x7f0702fe;

    public static final int zhiji77 = 0x7f0702ff;

    public static final int zhiji78 = 0x7f070300;

    public static final int zhiji79 = 0x7f070301;

    public static final int zhiji8 = 0x7f070302;

    public static final int zhiji80 = 0x7f070303;

    public static final int zhiji81 = 0x7f070304;

    public static final int zhiji82 = 0x7f070305;

    public static final int zhiji83 = 0x7f070306;

    public static final int zhiji84 = 0x7f070307;

    public static final int zhiji85 = 0x7f070308;

    public static final int zhiji86 = 0x7f070309;

    public static final int zhiji87 = 0x7f07030a;

    public static final int zhiji88 = 0x7f07030b;

    public static final int zhiji89 = 0x7f07030c;

    public static final int zhiji9 = 0x7f07030d;

    public static final int zhiji90 = 0x7f07030e;

    public static final int zhiji91 = 0x7f07030f;

    public static final int zhiji92 = 0x7f070310;

    public static final int zhiji93 = 0x7f070311;

    public static final int zhiji94 = 0x7f070312;

    public static final int zhiji95 = 0x7f070313;

    public static final int zhiji96 = 0x7f070314;

    public static final int zhiji97 = 0x7f070315;

    public static final int zhiji98 = 0x7f070316;

    public static final int zhiji99 = 0x7f070317;

    public static final int zhiming1 = 0x7f070318;

    public static final int zhiming10 = 0x7f070319;

    public static final int zhiming100 = 0x7f07031a;

    public static final int zhiming101 = 0x7f07031b;

    public static final int zhiming102 = 0x7f07031c;

    public static final int zhiming103 = 0x7f07031d;

    public static final int zhiming104 = 0x7f07031e;

    public static final int zhiming105 = 0x7f07031f;

    public static final int zhiming106 = 0x7f070320;

    public static final int zhiming107 = 0x7f070321;

    public static final int zhiming108 = 0x7f070322;

    public static final int zhiming109 = 0x7f070323;

    public static final int zhiming11 = 0x7f070324;

    public static final int zhiming110 = 0x7f070325;

    public static final int zhiming111 = 0x7f070326;

    public static final int zhiming112 = 0x7f070327;

    public static final int zhiming113 = 0x7f070328;

    public static final int zhiming114 = 0x7f070329;

    public static final int zhiming115 = 0x7f07032a;

    public static final int zhiming116 = 0x7f07032b;

    public static final int zhiming117 = 0x7f07032c;

    public static final int zhiming118 = 0x7f07032d;

    public static final int zhiming119 = 0x7f07032e;

    public static final int zhiming12 = 0x7f07032f;

    public static final int zhiming120 = 0x7f070330;

    public static final int zhiming121 = 0x7f070331;

    public static final int zhiming122 = 0x7f070332;

    public static final int zhiming123 = 0x7f070333;

    public static final int zhiming124 = 0x7f070334;

    public static final int zhiming125 = 0x7f070335;

    public static final int zhiming126 = 0x7f070336;

    public static final int zhiming127 = 0x7f070337;

    public static final int zhiming128 = 0x7f070338;

    public static final int zhiming129 = 0x7f070339;

    public static final int zhiming13 = 0x7f07033a;

    public static final int zhiming130 = 0x7f07033b;

    public static final int zhiming131 = 0x7f07033c;

    public static final int zhiming132 = 0x7f07033d;

    public static final int zhiming133 = 0x7f07033e;

    public static final int zhiming134 = 0x7f07033f;

    public static final int zhiming135 = 0x7f070340;

    public static final int zhiming136 = 0x7f070341;

    public static final int zhiming137 = 0x7f070342;

    public static final int zhiming138 = 0x7f070343;

    public static final int zhiming139 = 0x7f070344;

    public static final int zhiming14 = 0x7f070345;

    public static final int zhiming140 = 0x7f070346;

    public static final int zhiming141 = 0x7f070347;

    public static final int zhiming142 = 0x7f070348;

    public static final int zhiming143 = 0x7f070349;

    public static final int zhiming144 = 0x7f07034a;

    public static final int zhiming145 = 0x7f07034b;

    public static final int zhiming146 = 0x7f07034c;

    public static final int zhiming147 = 0x7f07034d;

    public static final int zhiming148 = 0x7f07034e;

    public static final int zhiming149 = 0x7f07034f;

    public static final int zhiming15 = 0x7f070350;

    public static final int zhiming150 = 0x7f070351;

    public static final int zhiming151 = 0x7f070352;

    public static final int zhiming152 = 0x7f070353;

    public static final int zhiming153 = 0x7f070354;

    public static final int zhiming154 = 0x7f070355;

    public static final int zhiming155 = 0x7f070356;

    public static final int zhiming156 = 0x7f070357;

    public static final int zhiming157 = 0x7f070358;

    public static final int zhiming158 = 0x7f070359;

    public static final int zhiming159 = 0x7f07035a;

    public static final int zhiming16 = 0x7f07035b;

    public static final int zhiming160 = 0x7f07035c;

    public static final int zhiming161 = 0x7f07035d;

    public static final int zhiming162 = 0x7f07035e;

    public static final int zhiming163 = 0x7f07035f;

    public static final int zhiming164 = 0x7f070360;

    public static final int zhiming165 = 0x7f070361;

    public static final int zhiming166 = 0x7f070362;

    public static final int zhiming167 = 0x7f070363;

    public static final int zhiming168 = 0x7f070364;

    public static final int zhiming169 = 0x7f070365;

    public static final int zhiming17 = 0x7f070366;

    public static final int zhiming170 = 0x7f070367;

    public static final int zhiming171 = 0x7f070368;

    public static final int zhiming172 = 0x7f070369;

    public static final int zhiming173 = 0x7f07036a;

    public static final int zhiming174 = 0x7f07036b;

    public static final int zhiming175 = 0x7f07036c;

    public static final int zhiming176 = 0x7f07036d;

    public static final int zhiming177 = 0x7f07036e;

    public static final int zhiming178 = 0x7f07036f;

    public static final int zhiming179 = 0x7f070370;

    public static final int zhiming18 = 0x7f070371;

    public static final int zhiming180 = 0x7f070372;

    public static final int zhiming181 = 0x7f070373;

    public static final int zhiming182 = 0x7f070374;

    public static final int zhiming183 = 0x7f070375;

    public static final int zhiming184 = 0x7f070376;

    public static final int zhiming185 = 0x7f070377;

    public static final int zhiming186 = 0x7f070378;

    public static final int zhiming187 = 0x7f070379;

    public static final int zhiming188 = 0x7f07037a;

    public static final int zhiming189 = 0x7f07037b;

    public static final int zhiming19 = 0x7f07037c;

    public static final int zhiming190 = 0x7f07037d;

    public static final int zhiming191 = 0x7f07037e;

    public static final int zhiming192 = 0x7f07037f;

    public static final int zhiming193 = 0x7f070380;

    public static final int zhiming194 = 0x7f070381;

    public static final int zhiming195 = 0x7f070382;

    public static final int zhiming196 = 0x7f070383;

    public static final int zhiming197 = 0x7f070384;

    public static final int zhiming198 = 0x7f070385;

    public static final int zhiming199 = 0x7f070386;

    public static final int zhiming2 = 0x7f070387;

    public static final int zhiming20 = 0x7f070388;

    public static final int zhiming200 = 0x7f070389;

    public static final int zhiming201 = 0x7f07038a;

    public static final int zhiming202 = 0x7f07038b;

    public static final int zhiming203 = 0x7f07038c;

    public static final int zhiming204 = 0x7f07038d;

    public static final int zhiming205 = 0x7f07038e;

    public static final int zhiming206 = 0x7f07038f;

    public static final int zhiming207 = 0x7f070390;

    public static final int zhiming208 = 0x7f070391;

    public static final int zhiming209 = 0x7f070392;

    public static final int zhiming21 = 0x7f070393;

    public static final int zhiming210 = 0x7f070394;

    public static final int zhiming211 = 0x7f070395;

    public static final int zhiming212 = 0x7f070396;

    public static final int zhiming213 = 0x7f070397;

    public static final int zhiming214 = 0x7f070398;

    public static final int zhiming215 = 0x7f070399;

    public static final int zhiming216 = 0x7f07039a;

    public static final int zhiming217 = 0x7f07039b;

    public static final int zhiming218 = 0x7f07039c;

    public static final int zhiming219 = 0x7f07039d;

    public static final int zhiming22 = 0x7f07039e;

    public static final int zhiming220 = 0x7f07039f;

    public static final int zhiming221 = 0x7f0703a0;

    public static final int zhiming222 = 0x7f0703a1;

    public static final int zhiming223 = 0x7f0703a2;

    public static final int zhiming224 = 0x7f0703a3;

    public static final int zhiming225 = 0x7f0703a4;

    public static final int zhiming226 = 0x7f0703a5;

    public static final int zhiming227 = 0x7f0703a6;

    public static final int zhiming228 = 0x7f0703a7;

    public static final int zhiming229 = 0x7f0703a8;

    public static final int zhiming23 = 0x7f0703a9;

    public static final int zhiming230 = 0x7f0703aa;

    public static final int zhiming231 = 0x7f0703ab;

    public static final int zhiming232 = 0x7f0703ac;

    public static final int zhiming233 = 0x7f0703ad;

    public static final int zhiming234 = 0x7f0703ae;

    public static final int zhiming235 = 0x7f0703af;

    public static final int zhiming236 = 0x7f0703b0;

    public static final int zhiming237 = 0x7f0703b1;

    public static final int zhiming238 = 0x7f0703b2;

    public static final int zhiming239 = 0x7f0703b3;

    public static final int zhiming24 = 0x7f0703b4;

    public static final int zhiming240 = 0x7f0703b5;

    public static final int zhiming241 = 0x7f0703b6;

    public static final int zhiming242 = 0x7f0703b7;

    public static final int zhiming243 = 0x7f0703b8;

    public static final int zhiming244 = 0x7f0703b9;

    public static final int zhiming245 = 0x7f0703ba;

    public static final int zhiming246 = 0x7f0703bb;

    public static final int zhiming247 = 0x7f0703bc;

    public static final int zhiming248 = 0x7f0703bd;

    public static final int zhiming249 = 0x7f0703be;

    public static final int zhiming25 = 0x7f0703bf;

    public static final int zhiming250 = 0x7f0703c0;

    public static final int zhiming26 = 0x7f0703c1;

    public static final int zhiming27 = 0x7f0703c2;

    public static final int zhiming28 = 0x7f0703c3;

    public static final int zhiming29 = 0x7f0703c4;

    public static final int zhiming3 = 0x7f0703c5;

    public static final int zhiming30 = 0x7f0703c6;

    public static final int zhiming31 = 0x7f0703c7;

    public static final int zhiming32 = 0x7f0703c8;

    public static final int zhiming33 = 0x7f0703c9;

    public static final int zhiming34 = 0x7f0703ca;

    public static final int zhiming35 = 0x7f0703cb;

    public static final int zhiming36 = 0x7f0703cc;

    public static final int zhiming37 = 0x7f0703cd;

    public static final int zhiming38 = 0x7f0703ce;

    public static final int zhiming39 = 0x7f0703cf;

    public static final int zhiming4 = 0x7f0703d0;

    public static final int zhiming40 = 0x7f0703d1;

    public static final int zhiming41 = 0x7f0703d2;

    public static final int zhiming42 = 0x7f0703d3;

    public static final int zhiming43 = 0x7f0703d4;

    public static final int zhiming44 = 0x7f0703d5;

    public static final int zhiming45 = 0x7f0703d6;

    public static final int zhiming46 = 0x7f0703d7;

    public static final int zhiming47 = 0x7f0703d8;

    public static final int zhiming48 = 0x7f0703d9;

    public static final int zhiming49 = 0x7f0703da;

    public static final int zhiming5 = 0x7f0703db;

    public static final int zhiming50 = 0x7f0703dc;

    public static final int zhiming51 = 0x7f0703dd;

    public static final int zhiming52 = 0x7f0703de;

    public static final int zhiming53 = 0x7f0703df;

    public static final int zhiming54 = 0x7f0703e0;

    public static final int zhiming55 = 0x7f0703e1;

    public static final int zhiming56 = 0x7f0703e2;

    public static final int zhiming57 = 0x7f0703e3;

    public static final int zhiming58 = 0x7f0703e4;

    public static final int zhiming59 = 0x7f0703e5;

    public static final int zhiming6 = 0x7f0703e6;

    public static final int zhiming60 = 0x7f0703e7;

    public static final int zhiming61 = 0x7f0703e8;

    public static final int zhiming62 = 0x7f0703e9;

    public static final int zhiming63 = 0x7f0703ea;

    public static final int zhiming64 = 0x7f0703eb;

    public static final int zhiming65 = 0x7f0703ec;

    public static final int zhiming66 = 0x7f0703ed;

    public static final int zhiming67 = 0x7f0703ee;

    public static final int zhiming68 = 0x7f0703ef;

    public static final int zhiming69 = 0x7f0703f0;

    public static final int zhiming7 = 0x7f0703f1;

    public static final int zhiming70 = 0x7f0703f2;

    public static final int zhiming71 = 0x7f0703f3;

    public static final int zhiming72 = 0x7f0703f4;

    public static final int zhiming73 = 0x7f0703f5;

    public static final int zhiming74 = 0x7f0703f6;

    public static final int zhiming75 = 0x7f0703f7;

    public static final int zhiming76 = 0x7f0703f8;

    public static final int zhiming77 = 0x7f0703f9;

    public static final int zhiming78 = 0x7f0703fa;

    public static final int zhiming79 = 0x7f0703fb;

    public static final int zhiming8 = 0x7f0703fc;

    public static final int zhiming80 = 0x7f0703fd;

    public static final int zhiming81 = 0x7f0703fe;

    public static final int zhiming82 = 0x7f0703ff;

    public static final int zhiming83 = 0x7f070400;

    public static final int zhiming84 = 0x7f070401;

    public static final int zhiming85 = 0x7f070402;

    public static final int zhiming86 = 0x7f070403;

    public static final int zhiming87 = 0x7f070404;

    public static final int zhiming88 = 0x7f070405;

    public static final int zhiming89 = 0x7f070406;

    public static final int zhiming9 = 0x7f070407;

    public static final int zhiming90 = 0x7f070408;

    public static final int zhiming91 = 0x7f070409;

    public static final int zhiming92 = 0x7f07040a;

    public static final int zhiming93 = 0x7f07040b;

    public static final int zhiming94 = 0x7f07040c;

    public static final int zhiming95 = 0x7f07040d;

    public static final int zhiming96 = 0x7f07040e;

    public static final int zhiming97 = 0x7f07040f;

    public static final int zhiming98 = 0x7f070410;

    public static final int zhiming99 = 0x7f070411;
  }

  public static final class id {
    private id() {}

    public static final int bellset_isall = 0x7f080063;

    public static final int bellset_titlebar = 0x7f080064;

    public static final int bit_flip_1 = 0x7f080066;

    public static final int bit_flip_2 = 0x7f080067;

    public static final int bit_flip_3 = 0x7f080068;

    public static final int board_lin01 = 0x7f08006a;

    public static final int board_re01 = 0x7f08006b;

    public static final int board_score = 0x7f08006c;

    public static final int board_score01 = 0x7f08006d;

    public static final int board_time = 0x7f08006e;

    public static final int board_titlebar = 0x7f08006f;

    public static final int btn_1A = 0x7f08007d;

    public static final int btn_1B = 0x7f08007e;

    public static final int btn_2A = 0x7f08007f;

    public static final int btn_2B = 0x7f080080;

    public static final int btn_3A = 0x7f080081;

    public static final int btn_3B = 0x7f080082;

    public static final int btn_reset = 0x7f080083;

    public static final int btn_start = 0x7f080084;

    public static final int btn_stop = 0x7f080085;

    public static final int chessbell_countime01 = 0x7f08009f;

    public static final int chessbell_countime02 = 0x7f0800a0;

    public static final int chessbell_op01 = 0x7f0800a1;

    public static final int chessbell_op02 = 0x7f0800a2;

    public static final int chessbell_re01 = 0x7f0800a3;

    public static final int chessbell_re02 = 0x7f0800a4;

    public static final int chessbell_reset = 0x7f0800a5;

    public static final int chessbell_set = 0x7f0800a6;

    public static final int chessbell_start = 0x7f0800a7;

    public static final int chessbell_time01 = 0x7f0800a8;

    public static final int chessbell_time02 = 0x7f0800a9;

    public static final int chessbell_titlebar = 0x7f0800aa;

    public static final int choose_date_lin01 = 0x7f0800b0;

    public static final int choose_date_lin02 = 0x7f0800b1;

    public static final int chu_showpop_center_cancel = 0x7f0800c0;

    public static final int chu_showpop_center_input = 0x7f0800c1;

    public static final int chu_showpop_center_svave = 0x7f0800c2;

    public static final int chu_showpop_center_titlel = 0x7f0800c3;

    public static final int chu_threeedit_lin01 = 0x7f0800c4;

    public static final int chuadd_add = 0x7f0800cf;

    public static final int chuadd_num = 0x7f0800d0;

    public static final int chuadd_subtract = 0x7f0800d1;

    public static final int comwatch_line01 = 0x7f0800dc;

    public static final int comwatch_record = 0x7f0800dd;

    public static final int comwatch_scrollView1 = 0x7f0800de;

    public static final int comwatch_start = 0x7f0800df;

    public static final int comwatch_stop = 0x7f0800e0;

    public static final int comwatch_time01 = 0x7f0800e1;

    public static final int comwatch_time02 = 0x7f0800e2;

    public static final int comwatch_title_bar = 0x7f0800e3;

    public static final int count_add = 0x7f0800ee;

    public static final int count_custom = 0x7f0800ef;

    public static final int count_titlebar = 0x7f0800f0;

    public static final int counttime_lin01 = 0x7f0800f2;

    public static final int counttime_t1 = 0x7f0800f3;

    public static final int counttime_t2 = 0x7f0800f4;

    public static final int counttime_t3 = 0x7f0800f5;

    public static final int full_re01 = 0x7f08013d;

    public static final int full_time = 0x7f08013e;

    public static final int his_all = 0x7f08014c;

    public static final int his_custom = 0x7f08014d;

    public static final int his_delete = 0x7f08014e;

    public static final int his_lin01 = 0x7f08014f;

    public static final int his_move = 0x7f080150;

    public static final int his_tips = 0x7f080151;

    public static final int his_titlebar = 0x7f080152;

    public static final int id_back = 0x7f08015d;

    public static final int id_content = 0x7f080161;

    public static final int id_gridview = 0x7f080166;

    public static final int id_img = 0x7f080168;

    public static final int id_menu = 0x7f08016e;

    public static final int id_title = 0x7f08017c;

    public static final int id_title_bar = 0x7f08017d;

    public static final int last_line01 = 0x7f08019f;

    public static final int last_line02 = 0x7f0801a0;

    public static final int last_line03 = 0x7f0801a1;

    public static final int msg = 0x7f0801d8;

    public static final int score_drawer_layout = 0x7f080241;

    public static final int score_reward = 0x7f080242;

    public static final int score_t1 = 0x7f080243;

    public static final int score_t2 = 0x7f080244;

    public static final int score_titlebar = 0x7f080245;

    public static final int set_b1 = 0x7f08025b;

    public static final int set_flop_sw1 = 0x7f08025c;

    public static final int set_items = 0x7f08025d;

    public static final int set_turntable_titlebar = 0x7f08025e;

    public static final int specturm_custom = 0x7f080279;

    public static final int splash_container = 0x7f08027a;

    public static final int start_dialog01_check01 = 0x7f080289;

    public static final int t1_hours = 0x7f080292;

    public static final int t1_minutes = 0x7f080293;

    public static final int t1_seconds = 0x7f080294;

    public static final int t2_hours = 0x7f080295;

    public static final int t2_minutes = 0x7f080296;

    public static final int t2_seconds = 0x7f080297;

    public static final int textView10 = 0x7f0802b1;

    public static final int threeedit_cancel = 0x7f0802bb;

    public static final int threeedit_e1 = 0x7f0802bc;

    public static final int threeedit_e2 = 0x7f0802bd;

    public static final int threeedit_e3 = 0x7f0802be;

    public static final int threeedit_sure = 0x7f0802bf;

    public static final int threeedit_title = 0x7f0802c0;

    public static final int tv_cancel = 0x7f0802f1;

    public static final int tv_scoreA = 0x7f0802fb;

    public static final int tv_scoreB = 0x7f0802fc;

    public static final int tv_sure = 0x7f0802fd;

    public static final int tv_title = 0x7f0802ff;

    public static final int webView = 0x7f080316;
  }

  public static final class layout {
    private layout() {}

    public static final int aa_activity_zhiming_tool_001 = 0x7f0b0027;

    public static final int aa_activity_zhiming_tool_002 = 0x7f0b0028;

    public static final int aa_activity_zhiming_tool_003 = 0x7f0b0029;

    public static final int aa_activity_zhiming_tool_004 = 0x7f0b002a;

    public static final int aa_activity_zhiming_tool_005 = 0x7f0b002b;

    public static final int aa_activity_zhiming_tool_006 = 0x7f0b002c;

    public static final int aa_activity_zhiming_tool_007 = 0x7f0b002d;

    public static final int aa_activity_zhiming_tool_008 = 0x7f0b002e;

    public static final int aa_item_zhiming_tool_001 = 0x7f0b002f;

    public static final int aa_item_zhiming_tool_002 = 0x7f0b0030;

    public static final int aa_item_zhiming_tool_003 = 0x7f0b0031;

    public static final int aa_item_zhiming_tool_004 = 0x7f0b0032;

    public static final int aa_item_zhiming_tool_005 = 0x7f0b0033;

    public static final int aa_item_zhiming_tool_006 = 0x7f0b0034;

    public static final int aa_item_zhiming_tool_007 = 0x7f0b0035;

    public static final int aa_item_zhiming_tool_008 = 0x7f0b0036;

    public static final int activity_main = 0x7f0b0053;

    public static final int activity_webview = 0x7f0b0054;

    public static final int ad_reward_tt = 0x7f0b0056;

    public static final int ad_splash_tt = 0x7f0b0057;

    public static final int addview = 0x7f0b0058;

    public static final int bell_set = 0x7f0b0059;

    public static final int chess_bell = 0x7f0b005b;

    public static final int chu_input_layout = 0x7f0b0060;

    public static final int common_watch = 0x7f0b0068;

    public static final int counttime = 0x7f0b0069;

    public static final int data_his = 0x7f0b006c;

    public static final int dialog_xy_agreement = 0x7f0b007e;

    public static final int funct_full = 0x7f0b007f;

    public static final int funct_yecountdown = 0x7f0b0080;

    public static final int scoreboard = 0x7f0b00b7;

    public static final int set = 0x7f0b00bb;

    public static final int set_main = 0x7f0b00bc;

    public static final int threeedit = 0x7f0b00cf;

    public static final int www = 0x7f0b00e4;
  }

  public static final class menu {
    private menu() {}

    public static final int menu_main = 0x7f0f0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f0d0000;

    public static final int ic_launcher_round = 0x7f0d0001;

    public static final int icon = 0x7f0d0002;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 0x7f10001b;

    public static final int bbh = 0x7f10001d;

    public static final int btn_1 = 0x7f100020;

    public static final int btn_2 = 0x7f100021;

    public static final int btn_3 = 0x7f100022;

    public static final int qsn = 0x7f100078;

    public static final int reset = 0x7f100079;

    public static final int teamA = 0x7f100094;
  }

  public static final class style {
    private style() {}

    public static final int Theme_StopwatchScore = 0x7f1101e5;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] ChuaddView = {
      0x7f0300b5, 0x7f0300b6, 0x7f0300b7, 0x7f0300b8
    };

    public static final int ChuaddView_chuadd_maxnum = 0;

    public static final int ChuaddView_chuadd_text = 1;

    public static final int ChuaddView_chuadd_textsize = 2;

    public static final int ChuaddView_chuadd_value = 3;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f130000;

    public static final int data_extraction_rules = 0x7f130001;

    public static final int file_paths = 0x7f130002;
  }
}
